// Stand-in for Tencent TRTC (com.tencent.trtc / com.tencent.liteav / com.tencent.rtmp), the real-time
// audio/video engine: there is no media server or capture device here. It keeps the room, role,
// audio and preview state the app sets and answers with the callbacks the engine would give.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {
    /** Error code for a call that needs a room while none is entered. */
    public static final int ERR_NOT_IN_ROOM = -3301;

    private static TRTCCloud instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXAudioEffectManager audioEffectManager;
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int scene;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean localAudio;
    private int audioQuality;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private final Set<String> mutedRemoteAudio = new HashSet<>();
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private int captureVolume = 100;
    private int playoutVolume = 100;
    private int volumeEvaluationInterval;
    private int systemVolumeType;
    private TXCloudVideoView localPreview;
    private boolean frontCamera = true;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    private TRTCCloud(Context context) {
        this.context = context;
        this.audioEffectManager = new TXAudioEffectManager(context);
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void post(Runnable r) {
        main.post(r);
    }

    /** Enters the room; onEnterRoom reports the time taken (a negative error code when the params are incomplete). */
    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        if (params == null || params.userId == null || params.userId.isEmpty()
                || (params.roomId == 0 && (params.strRoomId == null || params.strRoomId.isEmpty()))) {
            post(() -> {
                if (listener != null) {
                    listener.onError(-3316, "invalid enter room params", new Bundle());
                    listener.onEnterRoom(-3316);
                }
            });
            return;
        }
        this.params = params;
        this.scene = scene;
        this.role = params.role;
        post(() -> {
            if (listener != null) {
                listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        boolean wasIn = params != null;
        params = null;
        localAudio = false;
        localPreview = null;
        remoteViews.clear();
        mutedRemoteAudio.clear();
        if (wasIn) {
            post(() -> {
                if (listener != null) {
                    listener.onExitRoom(0);
                }
            });
        }
    }

    public void switchRole(final int role) {
        if (params == null) {
            post(() -> {
                if (listener != null) {
                    listener.onSwitchRole(ERR_NOT_IN_ROOM, "not in room");
                }
            });
            return;
        }
        this.role = role;
        post(() -> {
            if (listener != null) {
                listener.onSwitchRole(0, "");
            }
        });
    }

    public int getRole() {
        return role;
    }

    public boolean isInRoom() {
        return params != null;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
        audioQuality = quality;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public boolean isLocalAudioStarted() {
        return localAudio;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedRemoteAudio.add(userId);
        } else {
            mutedRemoteAudio.remove(userId);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
        if (!mute) {
            mutedRemoteAudio.clear();
        }
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    /** The interval is kept; with no capture device there are no volumes to report. */
    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeEvaluationInterval = intervalMs;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localPreview = view;
    }

    /** Turns capture to the other camera (front or back). */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void stopLocalPreview() {
        localPreview = null;
    }

    /** Moves the local preview to another view. */
    public void updateLocalView(TXCloudVideoView view) {
        localPreview = view;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId + "#" + streamType, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId + "#" + streamType);
    }

    /** Moves a remote user's video to another view. */
    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId + "#" + streamType, view);
    }

    /** There are no video frames here, so the snapshot completes with no picture (as the engine does for a user with no video). */
    public void snapshotVideo(String userId, int streamType, int sourceType, final TRTCCloudListener.TRTCSnapshotListener listener) {
        if (listener != null) {
            post(() -> listener.onSnapshotComplete(null));
        }
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
