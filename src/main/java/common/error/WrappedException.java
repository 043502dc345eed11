/*
 * Runtime exception whose cause comes only from its public cause field.
 */
package common.error;

public final class WrappedException extends RuntimeException {
    public Throwable cause;

    /**
     * This returns the field, which is null unless it is set directly. initCause does not change
     * it.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public WrappedException(String message) {
        super(message);
    }
}
