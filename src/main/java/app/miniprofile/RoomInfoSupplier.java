/*
 * Function0 with two behaviours picked by mode. Mode 0 returns the room info currently held in the
 * view model's live data, which may be null. Any other mode calls updateFollowButton(false) on the
 * fragment and returns Unit.
 */
package app.miniprofile;

import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomInfoSupplier implements Function0<Object> {
    public final int mode;
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public RoomInfoSupplier(MiniUserCardBottomSheetDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return fragment.getLantaRenViewModel().roomInfoLiveData.getValue();
            }
            default: {
                fragment.updateFollowButton(false);
                return Unit.INSTANCE;
            }
        }
    }
}
