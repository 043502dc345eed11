package app.lantaren.callbacks;

import android.content.Intent;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.jvm.functions.Function0;

/**
 * Function0 suppliers of the voice room screen, selected by type:
 * 0 returns the shared TRTCVoiceRoom, any other type returns the red
 * packet id from the launch intent.
 */
public final class RoomSupplier implements Function0 {

    public final int type;
    public final LantaRenActivity activity;

    public RoomSupplier(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: {
                // Each call asks TRTCVoiceRoom for its shared instance rather than keeping one
                // here.
                return TRTCVoiceRoom.sharedInstance(activity);
            }
            default: {
                Intent intent = activity.getIntent();
                // Returns null when the activity has no intent or the extra is absent.
                if (intent != null) {
                    return intent.getStringExtra("LANTAREN_RED_PKG_ID");
                }
                return null;
            }
        }
    }
}
