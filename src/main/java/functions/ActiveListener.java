package functions;

public interface ActiveListener<T, R> {
    R apply(T t) throws Exception;
}
