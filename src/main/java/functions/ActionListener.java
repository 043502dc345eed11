package functions;

public interface ActionListener<T> extends io.reactivex.functions.Consumer<T> {
    void accept(T t) throws Exception;
}
