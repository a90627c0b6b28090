package app.net3;

import a8.f_2;
import b8.g_2;

/**
 * Ponto central de construção de requisições HTTP.
 */
public class HttpFacade {
    /**
     * Cria uma requisição para a URL informada.
     */
    public static HttpRequest connect(String url) {
        return y7.c_2.d(url);
    }

    /**
     * Processa diretamente as duas strings usando o parser informado.
     */
    public static f_2 executeRequest(String urlWebsite, String plainTextResponse, g_2 parser) {
        // Both strings go straight to parser.d, so parser must not be null.
        return parser.d(urlWebsite, plainTextResponse);
    }
}
