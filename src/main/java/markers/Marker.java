/*
 * Root empty marker interface that AltMarker and ExtendedMarker extend directly.
 */
package markers;

public interface Marker {
}
