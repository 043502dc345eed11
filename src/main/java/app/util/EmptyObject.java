/*
 * Exposes a shared, stateless EmptyObject instance through INSTANCE.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class EmptyObject {

    @NotNull
    public static final EmptyObject INSTANCE = new EmptyObject();
}
