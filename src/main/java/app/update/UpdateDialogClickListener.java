package app.update;

import android.content.DialogInterface;

import disposables.DisposableConsumer;
import app.inappupdate.AppUpdateManager;
import app.task.AppUpdateTask;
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

        // Every link from the manager to the update task may be null; the update flow is then
        // skipped, but the dismiss rule still applies.
        InAppUpdateManager manager = updateHandler.getManager();
        if (manager != null) {
            AppUpdateManager aum = manager.appUpdateManager;
            AppUpdateTask task = null;
            if (aum != null) {
                task = aum.getTask();
            }
            if (task != null) {
                ResultHandler resultHandler = new ResultHandler(manager, 0);
                // The result handler receives the update task's outcome through the subscription.
                task.subscribe(new DisposableConsumer(resultHandler, 22));
            }
        }
        // Type 1 keeps the dialog open after the click
        if (remindModel.getType() != 1) {
            // Any type other than 1 closes the dialog after the click.
            dialog.dismiss();
        }
    }
}
