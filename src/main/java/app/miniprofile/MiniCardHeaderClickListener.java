/*
 * Click handler for two mini card controls, chosen by the action code. Code 0 logs a header click
 * with the room id, event tag and card user id. It then opens the user center page for that user,
 * with refer set to mini_profile. Any other code opens the admin management dialog.
 */
package app.miniprofile;

import android.view.View;

import app.trace.TraceLog;
import app.util.StringCryptoUtil;
import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;

public final class MiniCardHeaderClickListener implements View.OnClickListener {
    public final int action;
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public MiniCardHeaderClickListener(MiniUserCardBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // User header clicked
                MiniUserCardBottomSheetDialogFragment fragment = this.fragment;
                // Report header click event
                RoomInfo roomInfo = fragment.getLantaRenViewModel().roomInfoLiveData.getValue();
                // String.valueOf turns a missing room or room id into the text "null" rather than
                // throwing.
                String roomId = String.valueOf(roomInfo != null ? roomInfo.roomSystemId : null);
                String eventTag = fragment.getLantaRenViewModel().eventTag;
                MiniUserCardBottomSheetDialogFragment.ExtraInfo info = fragment.getExtraInfo();
                String userId = info != null ? info.getUserId() : null;
                StringCryptoUtil.logReport("home_header_click", roomId, eventTag, userId,
                        null, "mini_profile", null, null, null, 2000, null, null);
                info = fragment.getExtraInfo();
                // A null id is still passed on as the userId extra.
                String userIdForNav = info != null ? info.getUserId() : null;
                // Open the user center page
                android.support.v4.media.u5d1_2.ב("jumpUserCenter",
                        "com/talbetix/soulu/common/arouter/ServiceRouterUtils", "/user/UserCenterActivity", "userId",
                        userIdForNav).withString("refer", "mini_profile").navigation();
                TraceLog.end("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils");
                break;
            }
            default: {
                fragment.showManageAdminDialog();
            }
        }
    }
}
