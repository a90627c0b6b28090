package app.net3;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

/**
 * Ponto central de construção de requisições HTTP.
 */
public class HttpFacade {
    /**
     * Cria uma requisição para a URL informada.
     */
    public static HttpRequest connect(String url) {
        Connection connection = HttpConnection.connect(url);
        return new HttpRequest() {
            @Override
            public HttpRequest withUrl(String url) {
                connection.url(url);
                return this;
            }

            @Override
            public Document get() throws IOException {
                return connection.get();
            }
        };
    }

    /**
     * Processa diretamente as duas strings usando o parser informado.
     */
    public static Document executeRequest(String urlWebsite, String plainTextResponse, Parser parser) {
        // The response text is parsed with the website's URL as its base URI; parser must not be null.
        return parser.parseInput(plainTextResponse, urlWebsite);
    }
}
