package app.net;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import i7.a0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.net.h_2;

import s7.i_2;
import s7.j_2;
import s7.k_2;

public final class AndroidSocketPlatform extends h_2 {
    public static final Companion Companion = new Companion(null);
    private static final boolean sdkSupported;
    private final List<k_2> providers;

    static {
        // Evaluated once at class load. Both conditions must hold, including SDK 29 or later.
        sdkSupported = h_2.c.h() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidSocketPlatform() {
        // List order sets priority: e and g use the first entry that accepts a socket, and the
        // filtering below keeps this order.
        Iterable<k_2> listOf = CollectionsKt.listOfNotNull(new k_2[]{s7.a_2.a.a(), new j_2(s7.f_2.g.d()), new j_2(i_2.b.a()), new j_2(s7.g_2.b.a())});
        ArrayList providers = new ArrayList();
        // keep only the adapters supported on this device
        for (Object provider : listOf) {
            if (((k_2) provider).c()) {
                providers.add(provider);
            }
        }
        // Support is checked once per instance; later changes are not seen.
        this.providers = providers;
    }

    public static final boolean isAvailable() {
        return sdkSupported;
    }

    @Override
    public u7.c_2 c(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        // A null result falls back to the parent's implementation.
        u7.c_2 a = s7.b_2.d.a(trustManager);
        if (a == null) {
            return super.c(trustManager);
        }
        return a;
    }

    @Override
    public void e(SSLSocket sslSocket, String hostname, List<? extends a0_2> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        k_2 adapter = null;
        Iterator<k_2> iterator = this.providers.iterator();
        // first adapter that accepts this socket
        while (true) {
            if (iterator.hasNext()) {
                k_2 next = iterator.next();
                if (next.a(sslSocket)) {
                    adapter = next;
                    break;
                }
            } else {
                break;
            }
        }
        // If no adapter accepts the socket, nothing is configured and no error is raised.
        if (adapter != null) {
            adapter.d(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String g(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        k_2 adapter = null;
        Iterator<k_2> iterator = this.providers.iterator();
        while (true) {
            if (iterator.hasNext()) {
                k_2 next = iterator.next();
                if (next.a(sslSocket)) {
                    adapter = next;
                    break;
                }
            } else {
                break;
            }
        }
        // Returns null when no adapter accepts the socket.
        k_2 selected = adapter;
        if (selected != null) {
            return selected.b(sslSocket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean i(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns null on unsupported platforms, so callers must check before use.
         */
        public final h_2 buildIfSupported() {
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
