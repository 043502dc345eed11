/*
 * Holds a shared, mutable set of blocked user ids, seeded once when the class loads from the "set"
 * entry of the "user_block_set" preferences, defaulting to empty.
 */
package app.user.cache;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

import app.image.MmkvInitializer;

public final class BlockedUserCache {

    @NotNull
    public static final HashSet<String> blockedUserIds = new HashSet<>();

    // Restores the persisted set of blocked users
    static {
        Set<String> stringSet = MmkvInitializer.getPrefs("user_block_set").getStringSet("set", SetsKt.emptySet());
        if (stringSet != null) {
            blockedUserIds.addAll(stringSet);
        }
    }
}
