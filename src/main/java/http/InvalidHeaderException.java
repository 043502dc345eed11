/*
 * Checked HTTP exception whose message is escaped by HttpException's constructor.
 */
package http;

public final class InvalidHeaderException extends HttpException {
    public InvalidHeaderException(final String message) {
        super(message);
    }
}
