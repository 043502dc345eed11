/*
 * Base I/O exception for transport failures, extended by ClosedConnectionException.
 */
package http;

import java.io.IOException;

public class TransportException extends IOException {

    public TransportException(final String message) {
        super(message);
    }
}
