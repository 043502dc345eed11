package app.lantaren.callbacks;

import android.content.DialogInterface;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

/**
 * Clears the dialog flag of the voice room screen on dismissal and posts
 * a follow-up runnable after 100 ms.
 */
public final class RoomDialogDismissListener implements DialogInterface.OnDismissListener {

    public final LantaRenActivity activity;

    public RoomDialogDismissListener(LantaRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The flag is cleared before the delayed runnable so that runnable sees no dialog showing.
        activity.isDialogShowing = false;
        // Type 1 of RoomTipRunnable runs after a 100 ms delay on the activity handler.
        activity.getHandler().postDelayed(new RoomTipRunnable(activity, 1), 100L);
    }
}
