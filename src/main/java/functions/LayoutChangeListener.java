package functions;

public interface LayoutChangeListener<T1, T2, T3, T4, T5, T6, T7, R> {
}
