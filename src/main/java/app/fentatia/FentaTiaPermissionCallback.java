/*
 * Handles the outcome of a PermissionUtils request for entering a room in minimized form. On
 * denial nothing happens. On grant it starts FentaTiaService with the room info, then loads the
 * room, the role and the member list into the RoomMessageHandler. Next it points
 * SeatRelationManager at the room, marks the LantaRenActivity as minimized and finishes it, and
 * finally makes the handler the TRTCVoiceRoom delegate. Any exception is logged, and the steps
 * after it are skipped; steps already done, such as the started service, are not undone.
 */
package app.fentatia;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.BaseApplication;
import app.session.UserInfoService;
import app.lantaren.callbacks.EnterTrtcRoomCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.fentatia.FentaTiaService;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限回调
 *
 * @noinspection ALL
 */
public final class FentaTiaPermissionCallback implements PermissionUtils.SimpleCallback {

    /**
     * All five fields are captured at construction and only read in onGranted.
     */
    public final RoomMessageHandler session;
    public final RoomInfo roomInfo;
    public final List members;
    public final int roomType;
    public final EnterTrtcRoomCallback holder;

    public FentaTiaPermissionCallback(RoomMessageHandler session, RoomInfo roomInfo, List members, int roomType, EnterTrtcRoomCallback holder) {
        this.session = session;
        this.roomInfo = roomInfo;
        this.members = members;
        this.roomType = roomType;
        this.holder = holder;
    }

    /**
     * On denial no state changes, and the activity stays open.
     */
    @Override
    public final void onDenied() {
    }

    @Override
    public final void onGranted() {
        RoomMessageHandler session = this.session;
        RoomInfo roomInfo = this.roomInfo;
        List members = this.members;
        int roomType = this.roomType;
        EnterTrtcRoomCallback holder = this.holder;
        // The handler's own list is emptied and refilled in place, so anyone holding the same list
        // reference sees the new contents.
        ArrayList arrayList = session.messageHistory;
        Context context = session.context;
        try {
            Intent intent = new Intent(context, FentaTiaService.class);
            intent.putExtra("KEY_ROOM_INFO", roomInfo);
            context.startService(intent);
            session.roomInfo = roomInfo;
            session.userRole = roomType;
            // Clearing before addAll makes the history hold exactly the given members; a null
            // members list would throw here and fall into the catch.
            arrayList.clear();
            // The room id may be null here, because roomSystemId is a boxed Long.
            session.roomId = roomInfo.roomSystemId;
            arrayList.addAll(members);

            Long roomSystemId = roomInfo.roomSystemId;
            // Null is mapped to 0 because the seat manager takes a primitive long.
            long longValue = roomSystemId == null ? 0L : roomSystemId.longValue();
            int roomTypes = roomInfo.getRoomType();

            UserInfoService.INSTANCE.getClass();
            if (UserInfoService.getUserInfo() != null) {
                UserInfoService.getUserInfo().getUserId();
            }

            app.seat.SeatRelationManager.INSTANCE.setRoomId(longValue);
            app.seat.SeatRelationManager.currentMode = roomTypes;

            LantaRenActivity activity = holder.activity;
            // The minimized flag is set before finish() so that it is already true when the
            // activity finishes.
            activity.isMinimized = true;
            activity.finish();

            Context appContext = BaseApplication.Companion.getContext();
            // From this point TRTCVoiceRoom callbacks go to the handler rather than to the
            // finished activity.
            TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext()).setDelegate(session);
            return;
        } catch (Exception e) {
            Log.e("ג", e.getMessage());
        }
    }
}
