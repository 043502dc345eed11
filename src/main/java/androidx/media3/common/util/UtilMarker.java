/*
 * Declares an empty final class that has no declared fields or methods.
 */
package androidx.media3.common.util;

public final class UtilMarker {}
