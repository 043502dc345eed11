/*
 * Contains only an empty static method, so calling it does nothing.
 */
package androidx.webkit.internal;

public final class u5d8_2 {
    public static void ב() {}
}
