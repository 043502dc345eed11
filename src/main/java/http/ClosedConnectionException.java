/*
 * I/O exception subtype of TransportException carrying only a message.
 */
package http;

public final class ClosedConnectionException extends TransportException {

    public ClosedConnectionException(final String message) {
        super(message);
    }
}
