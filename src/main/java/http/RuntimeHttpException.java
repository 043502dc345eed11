/*
 * Unchecked HTTP exception; its message is stored without control-character escaping.
 */
package http;

public final class RuntimeHttpException extends RuntimeException {

    public RuntimeHttpException(final String message) {
        super(message);
    }
}
