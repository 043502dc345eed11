package app.lantaren.callbacks;

import app.event5.CountdownTickEvent;
import app.event5.ShopEvent;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 callbacks of the voice room screen, selected by type:
 * 0 shows the gift list dialog, any other type forwards a countdown tick
 * to the activity.
 */
public final class GiftListDialogHandler implements Function1 {

    public final int type;
    public final LantaRenActivity activity;

    public GiftListDialogHandler(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        switch (type) {
            case 0: {
                ShopEvent shopEvent = (ShopEvent) param;
                // Any exception while building or showing the dialog is swallowed, so a failed
                // show has no effect and still returns Unit.
                try {
                    LantaRenActivity.showGiftDialog(activity).show(activity.getSupportFragmentManager(), "giftList");
                    return Unit.INSTANCE;
                } catch (Exception ignored) {
                    return Unit.INSTANCE;
                }
            }
            default: {
                // The activity's result is returned as is, not Unit.INSTANCE.
                return LantaRenActivity.handleCountdownTick(activity, (CountdownTickEvent) param);
            }
        }
    }
}
