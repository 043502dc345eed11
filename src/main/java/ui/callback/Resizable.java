/*
 * Lets an object accept a ResizeListener through one setter method.
 */
package ui.callback;

public interface Resizable {
    void setResizeListener(ResizeListener listener);
}
