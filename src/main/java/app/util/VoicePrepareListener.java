/*
 * Starts the shared MediaPlayer once it is prepared, or discards it, depending on
 * VoicePlayUtils.isPlaying at that moment. On start it publishes the captured path to currentPlay
 * and runs the start callback. Otherwise it clears callbacks and listeners, releases the shared
 * player, sets it to null and publishes null.
 */
package app.util;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.trace.TraceLog;

public final class VoicePrepareListener implements MediaPlayer.OnPreparedListener {
    /**
     * The value posted to currentPlay when playback starts.
     */
    public final String $path;

    public VoicePrepareListener(String path) {
        this.$path = path;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        String str = $path;
        MutableLiveData<String> mutableLiveData = VoicePlayUtils.currentPlay;
        TraceLog.begin("play$lambda$0", "com/talbetix/soulu/common/utils/VoicePlayUtils");
        try {
            // Set to true before either branch runs, so it holds even when the player is
            // discarded.
            VoicePlayUtils.shouldRelease = true;
            if (VoicePlayUtils.isPlaying) {
                MediaPlayer mediaPlayer2 = VoicePlayUtils.player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
                // postValue delivers to observers on the main thread later, not within this call.
                mutableLiveData.postValue(str);
                Function0<Unit> function0 = VoicePlayUtils.onStartCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            } else {
                VoicePlayUtils.clearCallbacksAndListeners();
                MediaPlayer mediaPlayer3 = VoicePlayUtils.player;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                // Set to null after release so that later reads find no player, rather than a
                // released one.
                VoicePlayUtils.player = null;
                mutableLiveData.postValue(null);
            }
        } catch (Exception e) {
            // playback errors are ignored
        }
        TraceLog.end("play$lambda$0", "com/talbetix/soulu/common/utils/VoicePlayUtils");
    }
}
