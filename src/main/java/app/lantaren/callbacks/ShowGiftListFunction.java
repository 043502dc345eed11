/*
 * Kotlin no-argument callback for the room activity: mode 0 opens the gift list dialog, and any
 * other mode returns a drag threshold as a Float.
 */
package app.lantaren.callbacks;

import android.view.ViewConfiguration;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowGiftListFunction implements Function0 {

    private final int mode;
    private final LantaRenActivity activity;

    public ShowGiftListFunction(LantaRenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                // Any exception from building or showing the dialog is ignored, so the callback
                // still returns Unit; showing a dialog after the activity has saved its state is
                // one case that throws.
                try {
                    LantaRenActivity.showGiftDialog(
                            activity,
                            false,
                            0,
                            null,
                            false,
                            "",
                            false,
                            false,
                            "SuperMatchFloating"
                    ).show(activity.getSupportFragmentManager(), "giftList1");
                } catch (Exception ignored) {
                }

                return Unit.INSTANCE;

            default:
                // Twice the scaled touch slop, for example 16.0 for a slop of 8 px, boxed and
                // returned in place of Unit.
                return ViewConfiguration.get(activity).getScaledTouchSlop() * 2.0F;
        }
    }

}
