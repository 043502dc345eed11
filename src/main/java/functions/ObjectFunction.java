package functions;

/** A function of one value (Guava's Function, as media3 takes it). */
public interface ObjectFunction extends com.google.common.base.Function<Object, Object> {
}
