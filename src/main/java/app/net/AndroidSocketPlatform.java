/*
 * OkHttp Platform for Android API 29 and up. TLS socket work is handed to a list of SocketAdapters
 * that the constructor builds once and filters. configureTlsExtensions and getSelectedProtocol
 * each pick the first adapter whose matchesSocket accepts the socket. Certificate chain cleaning
 * tries Android's cleaner before the parent's, and cleartext policy is read from
 * NetworkSecurityPolicy. Instances are obtained through Companion.buildIfSupported, which returns
 * null unless the static SDK check passed.
 */
package app.net;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidSocketPlatform extends Platform {
    public static final Companion Companion = new Companion(null);
    /**
     * Computed once at class load; isAvailable and Companion.isSupportedPlatform both return this
     * value.
     */
    private static final boolean sdkSupported;
    private final List<SocketAdapter> providers;

    static {
        // Both an Android runtime and API level 29 or higher are required; the && short-circuits,
        // so the SDK level is read only when the first check holds.
        sdkSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidSocketPlatform() {
        // List order sets priority: configureTlsExtensions and getSelectedProtocol use the first
        // entry that accepts a socket, and the filtering below keeps this order.
        Iterable<SocketAdapter> listOf = CollectionsKt.listOfNotNull(new SocketAdapter[]{Android10SocketAdapter.Companion.buildIfSupported(), new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        // Adapters whose isSupported is false are dropped once here, so later lookups scan only
        // usable adapters; listOfNotNull has already removed a null result from
        // Android10SocketAdapter.buildIfSupported.
        ArrayList providers = new ArrayList();
        // keep only the adapters supported on this device
        for (Object provider : listOf) {
            if (((SocketAdapter) provider).isSupported()) {
                providers.add(provider);
            }
        }
        this.providers = providers;
    }

    public static final boolean isAvailable() {
        return sdkSupported;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        // The Android-specific cleaner is preferred; when buildIfSupported returns null for this
        // trust manager, the parent Platform builds one instead.
        CertificateChainCleaner a = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
        if (a == null) {
            return super.buildCertificateChainCleaner(trustManager);
        }
        return a;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter adapter = null;
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        // first adapter that accepts this socket
        while (true) {
            if (iterator.hasNext()) {
                SocketAdapter next = iterator.next();
                if (next.matchesSocket(sslSocket)) {
                    adapter = next;
                    break;
                }
            } else {
                break;
            }
        }
        // When no adapter matches, nothing is configured and the call returns quietly; hostname is
        // not null-checked and is passed through as given.
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        // Uses the same first-match order as configureTlsExtensions; returns null when no adapter
        // accepts the socket.
        SocketAdapter adapter = null;
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        while (true) {
            if (iterator.hasNext()) {
                SocketAdapter next = iterator.next();
                if (next.matchesSocket(sslSocket)) {
                    adapter = next;
                    break;
                }
            } else {
                break;
            }
        }
        SocketAdapter selected = adapter;
        if (selected != null) {
            return selected.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    /**
     * NewApi lint is suppressed because isCleartextTrafficPermitted(String) needs API 24;
     * Companion builds this class only when the static check found API 29 or later.
     */
    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when isSupportedPlatform is false, so callers must handle a missing
         * platform.
         */
        public final Platform buildIfSupported() {
            if (isSupportedPlatform()) {
                return new AndroidSocketPlatform();
            }
            return null;
        }

        public final boolean isSupportedPlatform() {
            return AndroidSocketPlatform.isAvailable();
        }
    }
}
