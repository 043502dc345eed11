package functions;

public interface ResultCode<T1, T2, T3, T4, T5, T6, R> {
}
