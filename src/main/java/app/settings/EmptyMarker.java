/*
 * Declares an empty final class with no members or behaviour.
 */
package app.settings;

public final class EmptyMarker {
}
