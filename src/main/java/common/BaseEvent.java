package common;

/** An event with a type code and a payload. */
public class BaseEvent<T> {

    /** What happened; each event class gives its own meaning to the values. */
    public final int type;

    public final Object data;

    public BaseEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) data;
    }
}
