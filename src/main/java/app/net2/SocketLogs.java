/*
 * Gives out one shared java.util.logging logger, fetched once under the okio.Okio name.
 */
package app.net2;

import java.util.logging.Logger;

final class SocketLogs {
    private static final Logger LOGGER = Logger.getLogger("okio.Okio");

    private SocketLogs() {
    }

    static Logger logger() {
        return LOGGER;
    }
}
