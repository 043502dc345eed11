/*
 * Declares an empty final class that has no declared fields or methods.
 */
package androidx.media3.common.audio;

public final class AudioMarker {}
