/*
 * Checks HttpFacade two ways: parsing given HTML against a base URL so relative links resolve, and
 * fetching over HTTP from an in-process server on the loopback address.
 */
package app.net3;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.junit.Test;

public class HttpFacadeTest {

    @Test
    public void parsesTheResponseAgainstTheWebsiteUrl() {
        Document doc = HttpFacade.executeRequest(
                "https://example.org/list/", "<title>T</title><a href='a.m3u8'>x</a>", Parser.htmlParser());
        assertEquals("T", doc.title());
        // The relative href joins the base's directory, so a.m3u8 under /list/ becomes
        // /list/a.m3u8.
        assertEquals("https://example.org/list/a.m3u8", doc.selectFirst("a").absUrl("href"));
    }

    @Test
    public void connectFetchesTheUrlSetLast() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The reply's title is the requested path, so the title read back names which URL was
            // fetched.
            byte[] body = ("<title>" + exchange.getRequestURI().getPath() + "</title>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            // A title of /b, not /a, shows withUrl replaces the URL given to connect.
            assertEquals("/b", HttpFacade.connect(base + "/a").withUrl(base + "/b").get().title());
        } finally {
            server.stop(0);
        }
    }
}
