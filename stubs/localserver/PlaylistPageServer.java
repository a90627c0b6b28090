// Stand-in for the playlist page host (raw.githubusercontent.com), which runs and tests can't
// reach: serves a given HTML page on 127.0.0.1. MainActivity reads its address from the system
// property "playlist.url".
package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class PlaylistPageServer {

    private final HttpServer server;

    /** Serves html at /playlist on an ephemeral port; other paths answer 404. */
    public PlaylistPageServer(String html) throws IOException {
        byte[] page = html.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/playlist");
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? page.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(page);
                }
            }
        });
        server.start();
    }

    public String url() {
        // Plain http; GitHub's raw host serves over HTTPS.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/playlist";
    }

    public void stop() {
        server.stop(0);
    }
}
