/*
 * Holds one constant, DEFAULT_VALUE, which the static initializer sets to 0.
 */
package threadlocal;

public final class ThreadLocals {

    public final static int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }


}
