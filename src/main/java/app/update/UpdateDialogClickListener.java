package app.update;

import android.content.DialogInterface;

import app.util.EventDispatcher;

import com.talbetix.func.updateapp.AppUpdateHandleImpl;
import com.talbetix.func.updateapp.UpdateRemindModel;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final String label;
    public final AppUpdateHandleImpl updateHandler;
    public final UpdateRemindModel remindModel;

    public UpdateDialogClickListener(String label, AppUpdateHandleImpl handler, UpdateRemindModel remindModel) {
        this.label = label;
        this.updateHandler = handler;
        this.remindModel = remindModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Fast repeated taps are dropped entirely: no report, no update start and no dismissal.
        if (EventDispatcher.isClickTooFast()) {
            return;
        }
        new ReportBuilder()
                .eventName("push_update_popclick")
                .actionParam("update")
                .label(label)
                .send();

        // Without an update manager the check is skipped, but the dismiss rule still applies.
        // The result handler receives the outcome of Play's update check.
        InAppUpdateManager manager = updateHandler.getManager();
        if (manager != null) {
            ResultHandler resultHandler = new ResultHandler(manager, 0);
            manager.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> resultHandler.invoke(info));
        }
        // Type 1 keeps the dialog open after the click
        if (remindModel.getType() != 1) {
            // Any type other than 1 closes the dialog after the click.
            dialog.dismiss();
        }
    }
}
