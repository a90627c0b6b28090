package app.net3;

import java.io.IOException;

/**
 * Exceção de E/S que carrega um status code e uma URL.
 */
public class HttpStatusException extends IOException {
    private int status;
    private String url;

    public HttpStatusException(String message, int statusCode, String url) {
        super(message);
        this.status = statusCode;
        this.url = url;
    }

    /**
     * Appends the status and URL after the base text, e.g. ". Status=404, URL=...". A null url
     * prints as "null".
     */
    @Override
    public String toString() {
        return super.toString() + ". Status=" + status + ", URL=" + url;
    }
}
