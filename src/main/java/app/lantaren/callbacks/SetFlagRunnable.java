/*
 * Records whether the room activity is visible and then refreshes its layout, as a Runnable for
 * posting.
 */
package app.lantaren.callbacks;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

public final class SetFlagRunnable implements Runnable {

    private final LantaRenActivity activity;
    private final boolean isVisible;

    public SetFlagRunnable(LantaRenActivity activity, boolean isVisible) {
        this.activity = activity;
        this.isVisible = isVisible;
    }

    @Override
    public void run() {
        activity.isForeground = isVisible;
        // Runs after the flag is set so the refresh sees the new value.
        activity.refreshLayout();
    }

}
