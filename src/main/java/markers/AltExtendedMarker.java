/*
 * Empty marker interface under ExtendedMarker that declares no members of its own.
 */
package markers;

public interface AltExtendedMarker extends ExtendedMarker {
}
