/*
 * Holds one mutable loading flag, false until something sets it.
 */
package app.circle.translate;

public final class LoadingFlag {
    public boolean loading;
}
