/*
 * Holds one mutable on/off flag.
 */
package app.circle.translate;

public final class ToggleState {
    public boolean enabled;
}
