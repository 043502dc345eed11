/*
 * Handles clicks on the voice room screen, choosing the action by the type fixed at construction.
 * Type 0 drops clicks that come too fast and logs a room info click with the room id and event
 * tag. It then builds a bottom sheet from the room info the view model holds right now and shows
 * it through a guarded dialog helper. Every other type builds a new switch click listener on each
 * click and hands the view to it.
 */
package app.lantaren.callbacks;

import android.os.Bundle;
import android.view.View;

import app.util.StringCryptoUtil;
import app.util.TimeUtils2;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.ActivityDialogKt;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity;

import java.util.List;

/**
 * Click listeners of the voice room screen, selected by type:
 * 0 reports the click and opens the room info sheet, any other type
 * forwards the click to the activity.
 */
public final class RoomInfoClickListener implements View.OnClickListener {

    public final int type;
    public final LantaRenActivity activity;

    public RoomInfoClickListener(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // A click that comes too soon after the previous one is dropped before any report
                // is logged or any dialog is built.
                if (TimeUtils2.isClickTooFast()) {
                    return;
                }
                StringCryptoUtil.logReport("room_info_click", String.valueOf(activity.roomId), activity.getLantaRenViewModel().eventTag, null, null, null, null, null, null, 2040, null, null);
                RoomInfo value = activity.getLantaRenViewModel().roomInfoLiveData.getValue();
                List<LantaRenSeatEntity> seatList = activity.getLantaRenViewModel().seatListLiveData.getValue();
                RoomInfoBottomSheetDialogFragment roomInfoBottomSheetDialogFragment = new RoomInfoBottomSheetDialogFragment();
                Bundle bundle = new Bundle();
                // The live data may have no value yet, so a null room info can go into the bundle
                // unchanged.
                bundle.putParcelable("roomInfo", value);
                bundle.putInt("firstPos", 2);
                roomInfoBottomSheetDialogFragment.setArguments(bundle);
                ActivityDialogKt.showDialogSafely(activity, roomInfoBottomSheetDialogFragment, "");
                return;
            }
            default: {
                // The room's more-options click (the settings menu).
                new app.lazyinit.SwitchClickListener(activity, 10).onClick(view);
                return;
            }
        }
    }
}
