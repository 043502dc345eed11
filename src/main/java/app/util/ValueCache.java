/*
 * Holds one static HashMap from Integer keys to Long values, shared process-wide.
 */
package app.util;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ValueCache {
    @NotNull
    public static final HashMap<Integer, Long> cache = new HashMap<>();
}
