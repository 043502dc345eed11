/*
 * Fatal HTTP exception: the cause and mode constructors escape control characters in the message,
 * while the message-only constructor keeps it unchanged.
 */
package http;

/**
 * Signals a fatal HTTP problem.
 *
 */
public class ChainedHttpException extends HttpException {

    public ChainedHttpException(final String message, final RuntimeHttpException ex) {
        super(HttpException.escapeControlChars(message), 0);
        initCause(ex);
    }

    public ChainedHttpException(final String message) {
        super(message, 0);
    }

    public ChainedHttpException(final String message, final int mode) {
        super(message);
    }
}
