/*
 * Holds one static, shared map from string keys to string sets.
 */
package app.homeuser.bind;

import java.util.HashMap;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class SetCache {

    @NotNull
    public static final HashMap<String, HashSet<String>> tagMap = new HashMap<>();
}
