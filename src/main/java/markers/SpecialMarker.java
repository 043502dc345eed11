package markers;

/**
 * Empty marker interface under ExtendedMarker, a sibling of AltExtendedMarker, with no members.
 */
public interface SpecialMarker extends ExtendedMarker {
}
