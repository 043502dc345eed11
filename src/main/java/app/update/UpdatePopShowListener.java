package app.update;

import android.content.DialogInterface;

import com.talbetix.soulu.common.report.ReportBuilder;

/**
 * When the update prompt appears, reports its showing with the prompt's type ("forced" or
 * "optional") as label, the counterpart of the click report of UpdateDialogClickListener.
 */
public final class UpdatePopShowListener implements DialogInterface.OnShowListener {
    public final String label;

    public UpdatePopShowListener(String label) {
        this.label = label;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        new ReportBuilder()
                .eventName("push_update_popshow")
                .label(label)
                .send();
    }
}
