/*
 * Wraps a single TRTCCloud engine for the voice room and tracks whether a room was entered, the
 * current role and whether local audio was started. Callers take the lazily built singleton, call
 * init once with a context, then enterRoom; role switches, microphone control and the pass-through
 * audio and video calls follow. Engine calls are skipped while init has not run, yet some flags
 * still change, so the state fields can move ahead of the engine.
 */
package com.tencent.trtcvoiceroom.model.impl.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import androidx.room.UiRunnable;

/**
 * The voice room's side of the TRTC audio/video engine: one {@link TRTCCloud}, the room it is in,
 * its role (anchor or audience) and the state of the local microphone.
 */
public class VoiceRoomTRTCService {
    /**
     * These values are stored in mRole and handed unchanged to the engine, both in the enter
     * parameters and in switchRole.
     */
    public static final int ROLE_ANCHOR = 20;
    public static final int ROLE_AUDIENCE = 21;

    private static VoiceRoomTRTCService sInstance;

    /**
     * Used only to defer the audience step of switchToAudience onto the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloud mTRTCCloud;
    private boolean mIsInRoom;
    private boolean mMicrophoneOn;
    private int mRole = ROLE_AUDIENCE;
    private int mScene = TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM;

    /**
     * Synchronized so concurrent first calls build one instance; it is never reset, so the engine
     * and the flags persist from one room to the next.
     */
    public static synchronized VoiceRoomTRTCService getInstance() {
        if (sInstance == null) {
            sInstance = new VoiceRoomTRTCService();
        }
        return sInstance;
    }

    /** Binds the engine of the application context; later calls keep the first one. */
    public void init(Context context) {
        if (mTRTCCloud == null) {
            // The application context is passed so the shared engine does not keep a shorter-lived
            // context such as an Activity.
            mTRTCCloud = TRTCCloud.sharedInstance(context.getApplicationContext());
        }
    }

    public void setScene(int scene) {
        // Read only when enterRoom builds its request, so a change applies to the next entry, not
        // to the current room.
        mScene = scene;
    }

    /** Enters the TRTC room as anchor or audience. */
    public void enterRoom(int sdkAppId, long roomId, String userId, String userSig, int role) {
        if (mTRTCCloud == null) {
            return;
        }
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        // The long room id is cast to int, which keeps only its low 32 bits.
        params.roomId = (int) roomId;
        params.role = role;
        mRole = role;
        mTRTCCloud.enterRoom(params, mScene);
        // Marked as in the room as soon as the request is handed to the engine; no result from the
        // engine is awaited.
        mIsInRoom = true;
    }

    public void exitRoom() {
        if (mTRTCCloud != null && mIsInRoom) {
            // The microphone is stopped before leaving; the flags below are reset even when no
            // room was entered.
            stopMicrophone();
            mTRTCCloud.exitRoom();
        }
        mIsInRoom = false;
        mRole = ROLE_AUDIENCE;
    }

    public boolean isAnchor() {
        return mRole == ROLE_ANCHOR;
    }

    public void switchToAnchor() {
        mRole = ROLE_ANCHOR;
        if (mTRTCCloud != null) {
            mTRTCCloud.switchRole(ROLE_ANCHOR);
        }
    }

    /** Becomes audience; the microphone is stopped once the role switch has been handed over. */
    public void switchToAudience() {
        mRole = ROLE_AUDIENCE;
        if (mTRTCCloud != null) {
            mTRTCCloud.switchRole(ROLE_AUDIENCE);
        }
        mMainHandler.post(new UiRunnable(this, 5));
    }

    /** The deferred step of {@link #switchToAudience()}. */
    public static void א(VoiceRoomTRTCService service) {
        // If switchToAnchor ran between the post and this check, the role is anchor again and the
        // microphone is left on.
        if (!service.isAnchor()) {
            service.stopMicrophone();
        }
    }

    public void startMicrophone() {
        if (mTRTCCloud != null) {
            mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        }
        // The flag is set even without an engine, so a later stopMicrophone sees it on but makes
        // no engine call.
        mMicrophoneOn = true;
    }

    public void stopMicrophone() {
        // Guarded by the flag, so repeated stops reach stopLocalAudio at most once per start.
        if (mTRTCCloud != null && mMicrophoneOn) {
            mTRTCCloud.stopLocalAudio();
        }
        mMicrophoneOn = false;
    }

    public void setAudioQuality(int quality) {
        // Quality takes effect only by restarting local audio while the microphone is on; it is
        // not stored, so a later startMicrophone uses the default quality again.
        if (mTRTCCloud != null && mMicrophoneOn) {
            mTRTCCloud.startLocalAudio(quality);
        }
    }

    public void muteLocalAudio(boolean mute) {
        if (mTRTCCloud != null) {
            mTRTCCloud.muteLocalAudio(mute);
        }
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mTRTCCloud != null) {
            mTRTCCloud.muteRemoteAudio(userId, mute);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        if (mTRTCCloud != null) {
            mTRTCCloud.muteAllRemoteAudio(mute);
        }
    }

    public void setSpeaker(boolean useSpeaker) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setAudioRoute(useSpeaker ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER
                    : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    public void setAudioCaptureVolume(int volume) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setAudioCaptureVolume(volume);
        }
    }

    public void setAudioPlayoutVolume(int volume) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setAudioPlayoutVolume(volume);
        }
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        if (mTRTCCloud != null) {
            mTRTCCloud.startLocalPreview(frontCamera, view);
        }
    }

    public void stopLocalPreview() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalPreview();
        }
    }

    public void switchCamera() {
        if (mTRTCCloud != null) {
            mTRTCCloud.switchCamera();
        }
    }

    public void updateLocalView(TXCloudVideoView view) {
        if (mTRTCCloud != null) {
            mTRTCCloud.updateLocalView(view);
        }
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (mTRTCCloud != null) {
            mTRTCCloud.startRemoteView(userId, streamType, view);
        }
    }

    public void stopRemoteView(String userId, int streamType) {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopRemoteView(userId, streamType);
        }
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (mTRTCCloud != null) {
            mTRTCCloud.updateRemoteView(userId, streamType, view);
        }
    }

    public void snapshotVideo(String userId, int streamType, int sourceType,
            TRTCCloudListener.TRTCSnapshotListener listener) {
        if (mTRTCCloud != null) {
            mTRTCCloud.snapshotVideo(userId, streamType, sourceType, listener);
        }
    }

    public TXBeautyManager getTXBeautyManager() {
        // Returns null until init has run.
        return mTRTCCloud != null ? mTRTCCloud.getBeautyManager() : null;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return mTRTCCloud != null ? mTRTCCloud.getAudioEffectManager() : null;
    }
}
