package functions;

/** Supplies a value (Guava's Supplier, as media3 takes it). */
public interface ObjectSupplier extends com.google.common.base.Supplier<Object> {
}
