package suppliers;

public interface Supplier<T> {
    T get();
}
