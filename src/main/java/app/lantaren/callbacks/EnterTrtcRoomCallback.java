/*
 * Handles the result of joining a TRTC voice room for the room activity. Every result is first
 * reported and logged with the room id, user id and SDK app id. One specific error code triggers a
 * fresh TRTC login. Other non-zero codes post a bus event, may re-join and show a failure toast.
 * Zero marks TRTC as entered and applies the audio quality. Only for a room id that differs from
 * the tracker's last one does it update the tracker, send enter_room and set a one-time preference
 * flag.
 */
package app.lantaren.callbacks;

import android.os.SystemClock;

import app.image.EventBus2;
import app.image.SpKvStore;
import app.event5.ThemeEvent;
import app.im.RoomLoginManager;
import app.session.FeatureFlags;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.ExperimentEventHandler;
import app.util.ToastHelper;
import lantaren.EnterRoomTracker;


import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.tencent.mars.xlog.Log;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;


/**
 * 进入TRTC房间回调
 */
public final class EnterTrtcRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    /**
     * Shared with the activity: the callback reads roomId and retryCount and writes retryCount and
     * isTrtcEntered on it.
     */
    public final LantaRenActivity activity;

    public EnterTrtcRoomCallback(LantaRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(int code, String msg) {

        // 上报进入TRTC房间结果
        ExperimentEventHandler
                .newReport("enterTrtcRoom")
                .itemId(String.valueOf(activity.roomId))
                .extra(String.valueOf(code))
                .extra1(msg)
                .extra2(code != 0 ? String.valueOf(activity.getTrtcRoom().mUserSigTRTC != null) : null)
                .refer(activity.getTrtcRoom().mUserId)
                .actionParam(String.valueOf(activity.getTrtcRoom().mSdkAppId))
                .send();

        // 打印日志
        Log.i("LantaRenActivity", "enterTrtcRoom code=" + code + " msg=" + msg + " roomId=" + activity.roomId + " userId=" + activity.getTrtcRoom().mUserId + " sdkId=" + activity.getTrtcRoom().mSdkAppId);

        // This code has its own branch, so it gets no retry and no toast; it asks the login
        // manager to log in to TRTC again with the current user info.
        if (code == -100018) {
            RoomLoginManager.getInstance().loginTRTC(UserInfoService.getUserInfo(), true);
        } else if (code != 0) { // 失败
            EventBus2.Holder.instance.post(new ThemeEvent());
            int retryCount = activity.retryCount;
            // Retries while retryCount is 3 or less and either the TRTC room or the voice room is
            // not entered yet, so at most four retries follow a first failure (counts 0 to 3).
            if (retryCount <= 3 && (!activity.isTrtcEntered || !activity.isRoomEntered)) {
                // The count is raised before re-joining so the next failure sees the new value;
                // the toast below is still shown even when a retry starts.
                activity.retryCount = retryCount + 1;
                activity.joinTrtcRoom();
            }
            ToastHelper.showText(activity.getString(R.string.trtcvoiceroom_toast_enter_the_room_failure, code, msg));
        } else { // 成功
            // Once set, a later failure retries only while isRoomEntered is still false.
            activity.isTrtcEntered = true;
            activity.getString(R.string.trtcvoiceroom_toast_enter_the_room_successfully);
            ToastHelper.showDebugToast();

            TRTCVoiceRoom room = activity.getTrtcRoom();
            if (room != null) {
                room.setAudioQuality(activity.audioQuality);
            }

            EnterRoomTracker tracker = EnterRoomTracker.getInstance();
            Long roomIdUsed = activity.roomId;
            String ownerId = activity.getRoomOwnerId();
            int type = activity.getRoomType();
            // Guards the report so entering the same room again, for example after a successful
            // retry, neither resets the timestamp nor sends enter_room twice.
            if (!roomIdUsed.equals(tracker.lastRoomId)) {
                tracker.lastRoomId = roomIdUsed;
                // elapsedRealtime is monotonic and keeps counting in deep sleep, so the stored
                // time is unaffected by wall-clock changes.
                tracker.lastTimestamp = SystemClock.elapsedRealtime();
                tracker.ownerId = ownerId;

                ExperimentEventHandler
                        .newReport("enter_room")
                        .itemId(roomIdUsed.toString())
                        .extra1(type != 0 ? String.valueOf(type) : null)
                        .extra(FeatureFlags.INSTANCE.isEnabled() ? "1" : "0")
                        .refer(ownerId)
                        .send();

                TraceLog.begin("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                SpKvStore initSp = SpKvStore.getInstance("sp_init");
                TraceLog.end("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                // af_into_room is written only while it reads false, so after the first entry into
                // a new room it stays true and no further write happens.
                if (!initSp.preferences.getBoolean("af_into_room", false)) {
                    TraceLog.begin("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                    SpKvStore editor = SpKvStore.getInstance("sp_init");
                    TraceLog.end("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                    editor.putBoolean("af_into_room", true, false);
                }
            }
        }
    }
}
