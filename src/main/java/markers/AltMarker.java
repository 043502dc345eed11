/*
 * Empty marker interface directly under Marker that declares no members of its own.
 */
package markers;

public interface AltMarker extends Marker {
}
