/*
 * Holds one mutable static GameAccessManager reference for the whole process; it starts null.
 */
package app.matisse.filter;

import org.jetbrains.annotations.Nullable;

import app.common.GameAccessManager;

public final class PendingDialogHolder {
    @Nullable
    public static GameAccessManager pendingDialog;
}
