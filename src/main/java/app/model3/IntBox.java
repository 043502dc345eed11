package app.model3;

/**
 * An object wrapper for {@code int}.
 *
 */
public final class IntBox {
    /**
     * Immutable once built, so one instance can be shared freely.
     */
    public final int value;
    public IntBox(int value) {
        this.value = value;
    }
}
