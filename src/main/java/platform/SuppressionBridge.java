/*
 * Calls Throwable.addSuppressed through reflection, looking it up once in the lazily initialised
 * Holder class and skipping the call when no match was found. Any failure, including the
 * reflective wrapper around an exception thrown by the target, is rethrown unchanged and
 * undeclared. debugGate hands out a fresh Kotlin random instance on each call.
 */
package platform;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressionBridge {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Reading this field first triggers Holder's static initialiser, so the method scan
            // runs once, on the first call.
            Method addSuppressedMethod = Holder.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // Method.invoke wraps exceptions thrown by addSuppressed in
                // InvocationTargetException, and the catch below rethrows that wrapper as is.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable leaves as itself while the
        // compiler sees no checked exception; the RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }

    private static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() by reflection
        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            Method method = null;
            Method add = null;
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method it = methods[i];
                boolean matches = false;
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Matches only a method taking exactly one Throwable parameter; singleOrNull
                    // gives null for any other parameter count.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        matches = true;
                    }
                }
                if (matches) {
                    add = it;
                    break;
                }
                i++;
            }
            addSuppressedMethod = add;
            int count = methods.length;
            int j = 0;
            while (true) {
                if (j >= count) {
                    break;
                }
                Method it = methods[j];
                // Matched by name alone, taking the first getSuppressed that getMethods lists.
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    method = it;
                    break;
                }
                j++;
            }
            getSuppressedMethod = method;
        }
    }

    /**
     * Returns a new FallbackThreadLocalRandom on every call.
     */
    public Random debugGate() {
        return new FallbackThreadLocalRandom();
    }
}
