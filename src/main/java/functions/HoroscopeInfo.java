package functions;

public interface HoroscopeInfo<T> {
    boolean test(T t) throws Exception;
}
