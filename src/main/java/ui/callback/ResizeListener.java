/*
 * Interface with no methods, passed to Resizable.setResizeListener as the listener type.
 */
package ui.callback;

public interface ResizeListener {
}
