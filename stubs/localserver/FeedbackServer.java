// Stand-in for the feedback receiver (api.feedback.example/v2/inbox), which runs and tests can't
// reach: takes the JSON posts on 127.0.0.1 and keeps their bodies. PromoManager reads its address
// from the system property "feedback.url".
package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class FeedbackServer {

    private final HttpServer server;
    private final BlockingQueue<String> posts = new LinkedBlockingQueue<>();

    /** Accepts POSTs of application/json at /v2/inbox on an ephemeral port. */
    public FeedbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/inbox", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = null;
            int status;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
            } else if (type == null || !type.startsWith("application/json")) {
                status = 415;
            } else {
                try (InputStream in = exchange.getRequestBody()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                status = 204;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            if (body != null) {
                posts.add(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/inbox";
    }

    /** The next received body, or null if none comes within the timeout. */
    public String nextPost(long timeoutMs) throws InterruptedException {
        return posts.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        server.stop(0);
    }
}
