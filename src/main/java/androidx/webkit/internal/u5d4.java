/*
 * An empty final class, with no state and no behavior.
 */
package androidx.webkit.internal;

public final class u5d4 {
}
