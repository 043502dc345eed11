/*
 * Holds one shared instance that is created eagerly in a static field and carries no state.
 */
package app.im.connect;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder {
    @NotNull
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
