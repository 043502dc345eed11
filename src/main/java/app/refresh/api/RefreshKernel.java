/*
 * Declares an empty type passed to onStartAnimator; it declares no methods.
 */
package app.refresh.api;

public interface RefreshKernel {
}
