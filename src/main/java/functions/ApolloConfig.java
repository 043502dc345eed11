package functions;

public interface ApolloConfig<T1, T2> {
}
