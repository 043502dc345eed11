package functions;

/** A test of one value (Guava's Predicate, as media3 takes it). */
public interface ObjectPredicate extends com.google.common.base.Predicate<Object> {
}
