package common;

/** An event with a type code and a payload. */
public class BaseEvent<T> {

    public final int code;

    public final Object object;

    public BaseEvent(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    @SuppressWarnings("unchecked")
    public T getObject() {
        return (T) object;
    }
}
