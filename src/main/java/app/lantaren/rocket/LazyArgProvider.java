/*
 * A no-argument function whose result depends on the kind it was built with. Kind 0 returns a
 * view-model factory for the rocket dialog, and kind 1 returns the share message argument. Any
 * other kind hides the cover view and returns Unit. The fragment is cast to the type each kind
 * expects, so the kind and the fragment must be paired correctly.
 */
package app.lantaren.rocket;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment;
import com.talbetix.func.lantaren.rocket.RoomRocketViewModel;
import com.talbetix.func.lantaren.ui.popwidget.ShareV2BottomSheetDialogFragment;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyArgProvider implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public LazyArgProvider(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RoomRocketDialogFragment fragment = (RoomRocketDialogFragment) this.fragment;
                RoomInfo roomInfo = fragment.getRoomViewModel().roomInfoLiveData.getValue();
                // The room id stays null when the LiveData holds no room yet.
                Long roomSystemId = null;
                if (roomInfo != null) {
                    roomSystemId = roomInfo.roomSystemId;
                }
                BaseBundle arguments = fragment.getArguments();
                Integer num = null;
                // The containsKey check keeps an absent key apart from a stored 0, since getInt
                // returns 0 for a missing key: with rocket_type 2 the factory gets 2, and with no
                // key it gets null.
                if (arguments != null && arguments.containsKey("rocket_type")) {
                    BaseBundle arguments2 = fragment.getArguments();
                    if (arguments2 != null) {
                        num = Integer.valueOf(arguments2.getInt("rocket_type"));
                    }
                }
                return new RoomRocketViewModel.Factory(num, roomSystemId);
            }
            case 1: {
                ShareV2BottomSheetDialogFragment fragment = (ShareV2BottomSheetDialogFragment) this.fragment;
                BaseBundle arguments = fragment.getArguments();
                // A missing bundle and a missing shareMsg both yield an empty string, so callers
                // never see null.
                if (arguments == null) {
                    final String ret = "";
                    return ret;
                }
                String string = arguments.getString("shareMsg");
                return (string != null) ? string : "";
            }
            default:
                ((ValriLorFragment) this.fragment).getBinding().coverView.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
