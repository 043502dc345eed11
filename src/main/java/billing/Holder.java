package billing;

/**
 * Holds one value handed in at construction, for code that passes it on as a provider.
 */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
