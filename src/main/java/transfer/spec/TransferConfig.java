/*
 * Mutable transfer settings: a sync mode that starts at the default, an optional file, and a list
 * of sources.
 */
package transfer.spec;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sync.SyncMode;

public final class TransferConfig {
    public  SyncMode syncMode;
    public @Nullable File file;

    /**
     * The reference is final but the list starts empty and callers add sources to it.
     */
    public @NotNull final ArrayList<TransferSource> sources;

    public TransferConfig() {
        this.syncMode = SyncMode.DEFAULT;
        this.sources = new ArrayList<TransferSource>();
    }
}
