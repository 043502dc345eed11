package routing;

/** Marks the route rule holders (functions.LayoutChangeListener). */
@SuppressWarnings("rawtypes")
public interface LayoutChangeListener extends functions.LayoutChangeListener {
}
