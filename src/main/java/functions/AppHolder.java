package functions;

public interface AppHolder<T1, T2, T3, R> {
}
