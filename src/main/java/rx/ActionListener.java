package rx;

/** A callback that accepts one value, usable as an RxJava consumer. */
public interface ActionListener extends io.reactivex.functions.Consumer<Object> {
}
