package app.net3;

import java.io.IOException;

/**
 * Exceção de E/S que carrega um mimetype e uma URL.
 */
public class UnsupportedMimeTypeException extends IOException {
    private String mimeType;
    private String url;

    /**
     * Cria uma nova UnsupportedMimeTypeException.
     * @param message Mensagem detalhada.
     * @param mimeType O mimetype não suportado.
     * @param url A URL fonte.
     */
    public UnsupportedMimeTypeException(String message, String mimeType, String url) {
        super(message);
        this.mimeType = mimeType;
        this.url = url;
    }

    /**
     * Appends the mimetype and URL after the base text, e.g. ". Mimetype=image/png, URL=...". Null
     * fields print as "null".
     */
    @Override
    public String toString() {
        return super.toString() + ". Mimetype=" + mimeType + ", URL=" + url;
    }
}
