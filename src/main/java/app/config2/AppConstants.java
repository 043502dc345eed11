/*
 * Holds a single constant, DEFAULT_VALUE, set to zero by a static initializer.
 */
package app.config2;

public final class AppConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

}
