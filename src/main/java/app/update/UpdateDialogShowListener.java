/*
 * When the update dialog appears, registers the "updateAppResult" target with the current task's
 * dialog registry and marks the update as installing.
 */
package app.update;

import android.content.DialogInterface;

import app.chain.TaskChain;
import home.popup.DialogRegistry;

import com.talbetix.func.updateapp.AppUpdateHandleImpl;

import java.util.concurrent.ConcurrentHashMap;

public final class UpdateDialogShowListener implements DialogInterface.OnShowListener {
    public final AppUpdateHandleImpl updateHandler;

    public UpdateDialogShowListener(AppUpdateHandleImpl handler) {
        this.updateHandler = handler;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ((DialogRegistry) TaskChain.Companion.getTask()).addTargetWrs("updateAppResult");
        this.updateHandler.setUpdateInstalling(true);
    }
}
