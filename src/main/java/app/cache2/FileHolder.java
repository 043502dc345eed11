/*
 * Wraps a single nullable File in a final field set at construction.
 */
package app.cache2;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class FileHolder {
    @Nullable
    public final File file;

    public FileHolder(@Nullable File file) {
        this.file = file;
    }
}
