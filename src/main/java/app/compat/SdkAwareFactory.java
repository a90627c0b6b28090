package app.compat;

import kotlin.random.Random;
import kotlin.internal.PlatformImplementations;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkAwareFactory extends PlatformImplementations {
    /**
     * An unknown SDK (null) counts as new enough, so the check passes.
     */
    private final boolean isSdkAtLeast(int sdkVersion) {
        Integer sdk = SdkInfo.sdkInt;
        return sdk == null || sdk.intValue() >= sdkVersion;
    }

    @Override // kotlin.internal.PlatformImplementations
    public Random defaultPlatformRandom() {
        // SDK 24 or later, or an unknown SDK, gets PlatformThreadLocalRandom; earlier SDKs use the parent's result.
        if (isSdkAtLeast(24)) {
            return new PlatformThreadLocalRandom();
        }
        return super.defaultPlatformRandom();
    }

    private static final class SdkInfo {
        public static final SdkInfo INSTANCE = new SdkInfo();
        public static final Integer sdkInt;

        // Build.VERSION.SDK_INT read via reflection; null when unavailable or not positive
        static {
            Integer sdk;
            Integer sdk2;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdk2 = (Integer) value;
                } else {
                    sdk2 = null;
                }
                sdk = sdk2;
            } catch (Throwable th) {
                sdk = null;
            }
            // Zero or negative is treated like a failed read. For example, 0 becomes null, which
            // isSdkAtLeast then passes.
            if (sdk == null || sdk.intValue() <= 0) {
                sdk = null;
            }
            sdkInt = sdk;
        }

        private SdkInfo() {
        }
    }
}
