/*
 * Stateless value type: equals treats any two instances as equal, and hashCode is a constant zero
 * to stay consistent with that equality, so all instances collapse to one key in hash-based
 * collections.
 */
package storage.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppSpecificStorageConfiguration {

    public AppSpecificStorageConfiguration() {
    }

    /**
     * The int argument is ignored, so both constructors build identical objects.
     */
    public AppSpecificStorageConfiguration(int i) {
    }

    // The sub folder name is always null, so every instance equals every other.
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this != o) {
            return o instanceof AppSpecificStorageConfiguration;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AppSpecificStorageConfiguration(subFolderName=null)";
    }
}
