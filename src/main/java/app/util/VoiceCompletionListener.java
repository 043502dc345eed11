/*
 * When playback finishes, this clears VoicePlayUtils.currentPlay, runs the stored stop callback if
 * one is set, and then clears both stored callbacks.
 */
package app.util;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.trace.TraceLog;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TraceLog.begin("play$lambda$1", "com/talbetix/soulu/common/utils/VoicePlayUtils");
        // Any Exception is swallowed. If the stop callback throws, the two lines that clear the
        // callbacks are skipped.
        try {
            VoicePlayUtils.currentPlay.postValue(null);
            Function0<Unit> function0 = VoicePlayUtils.onStopCallback;
            if (function0 != null) {
                function0.invoke();
            }
            VoicePlayUtils.onStartCallback = null;
            VoicePlayUtils.onStopCallback = null;
        } catch (Exception e) {
        }
        TraceLog.end("play$lambda$1", "com/talbetix/soulu/common/utils/VoicePlayUtils");
    }
}
