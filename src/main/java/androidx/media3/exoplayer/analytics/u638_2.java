/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package androidx.media3.exoplayer.analytics;

public final class u638_2 {
}
