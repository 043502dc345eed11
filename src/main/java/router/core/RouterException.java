/*
 * Unchecked router error; the core throws it when used before initialization.
 */
package router.core;

public final class RouterException  extends RuntimeException {
    public RouterException(final String msg) {
        super(msg);
    }
}
