package functions;

public interface ActivityLifecycleManager2<T1, T2, T3, T4, T5, R> {
}
