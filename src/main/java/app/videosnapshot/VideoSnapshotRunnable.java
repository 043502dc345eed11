/*
 * Takes one video snapshot of a user in a room and schedules the next one; it does nothing when
 * the room id or user id is empty.
 */
package app.videosnapshot;

import android.content.Context;
import android.text.TextUtils;

import app.BaseApplication;
import snapshot.SnapshotUploadListener;

import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;

public final class VideoSnapshotRunnable implements Runnable {

    public final String roomId;

    public final String userId;

    public final String scene;

    public VideoSnapshotRunnable(String roomId, String userId, String scene) {
        this.roomId = roomId;
        this.userId = userId;
        this.scene = scene;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String roomId = this.roomId;
        // An empty or null id stops the run before the snapshot and before rescheduling, so the
        // chain of snapshots ends there.
        if (!TextUtils.isEmpty(roomId)) {
            String userId = this.userId;
            if (!TextUtils.isEmpty(userId)) {
                Context appContext = BaseApplication.Companion.getContext();
                // The listener is given the user, room and scene of this snapshot; the two zeros
                // are passed as they are.
                TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext()).snapshotVideo(userId, 0, 0, new SnapshotUploadListener(userId, roomId, this.scene));
                // The next snapshot is scheduled with the same room, user and scene, right after
                // this one is requested.
                VideoSnapShotUploader.scheduleSnapShot(roomId, userId, this.scene);
            }
        }
    }
}
