package http;

public interface ErrorListener {

    /**
     * Error report listener that simply does nothing.
     */
    ErrorListener NO_OP = new ErrorListener() {
        @Override
        public final void onError(final Exception ex) {
        }
    };

    /**
     * Receives the exception only, and NO_OP drops it.
     */
    void onError(Exception ex);
}
