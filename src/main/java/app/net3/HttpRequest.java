package app.net3;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * Entry point for a request. withUrl sets the target, and get() yields a Document and may throw
 * IOException.
 */
public interface HttpRequest {

    HttpRequest withUrl(String url);

    Document  get() throws IOException;

    // ── Métodos HTTP ─────────────────────────────────────────────────────────

    enum HttpMethod {
        /**
         * Only POST, PUT and PATCH report bodyAllowed. Every other method is treated as bodiless.
         */
        GET(false), POST(true), PUT(true), DELETE(false),
        PATCH(true), HEAD(false), OPTIONS(false), TRACE(false);

        private final boolean bodyAllowed;
        HttpMethod(boolean bodyAllowed) { this.bodyAllowed = bodyAllowed; }
        public final boolean isBodyAllowed() { return bodyAllowed; }
    }

    /** Entrada de um formulário. */
    interface FormPart {
        String key();
        boolean isFile();
        String getFileName();
        InputStream getStream();
        String value();
    }

    /** Interface base para builders de requisição HTTP. */
    interface RequestBuilder<T extends RequestBuilder> {
        /**
         * T is the builder's own type, so setters return it and calls chain without casts.
         */
        URL getUrl(); T setUrl(URL url);
        HttpMethod getMethod(); T setMethod(HttpMethod method);
        T addHeader(String name, String value);
        T removeHeader(String name);
        boolean hasHeader(String name);
        String getHeader(String name);
        Map<String, List<String>> getHeaders();
        T addCookie(String name, String value);
        Map<String, String> getCookies();
    }

    /**
     * Interface de construção de requisição; inclui dados de formulário,
     * bem como configuração de timeout.
     */
    interface ConnectionRequest extends RequestBuilder<ConnectionRequest> {
        int timeout();
        int maxBodySize();
        boolean followRedirects();
        boolean ignoreHttpErrors();
        SSLSocketFactory sslSocketFactory();
        String userAgent();
        boolean ignoreContentType();
        Collection<FormPart> getData();
        Proxy proxy();
        /**
         * Apart from the inherited builder methods, referrer and parser are the only settings with
         * setters. The rest are read-only.
         */
        String referrer(); ConnectionRequest setReferrer(String referrer);
        Parser parser(); ConnectionRequest setParser(Parser parser);
    }

    /**
     * Interface de requisição que pode ser executada para recuperar um {@link Document}.
     */
    interface ExecutableRequest extends RequestBuilder<ExecutableRequest> {
        /**
         * This has the same builder surface as RequestBuilder, plus execute, which may throw
         * IOException.
         */
        Document execute() throws IOException;
    }
}
