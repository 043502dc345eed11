package functions;

public interface ActionListener<T> {
    void accept(T t) throws Exception;
}
