package functions;

public interface AppContextHolder<T1, T2, T3, T4, R> {
}
