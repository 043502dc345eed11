/*
 * Empty marker interface extending Marker, parent of AltExtendedMarker and SpecialMarker.
 */
package markers;

public interface ExtendedMarker extends Marker {
}
