package tabs;

/** An event of a tab layout, carrying one value. */
public final class TabEvent {

    private final Object value;

    public TabEvent(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
