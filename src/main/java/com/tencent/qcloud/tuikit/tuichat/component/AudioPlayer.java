/*
 * A process-wide single instance holds at most one MediaRecorder and one MediaPlayer. path and
 * duration are shared: each holds whatever the latest recording or playback set. Each callback is
 * cleared before it is called, so it fires at most once. Starting a recording first stops playback
 * and any earlier recording. A main-looper handler stops recordings at their time limit.
 */
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.BaseApplication;
import app.event5.GiftSentEvent;
import app.event5.RoomJoinEvent;
import app.image.EventBus2;

import java.io.File;

/**
 * Records voice clips to a file in the cache directory and plays clips from a path or URL, one at
 * a time. Times are in milliseconds. A clip that starts playing posts GiftSentEvent and one that
 * ends posts RoomJoinEvent on the app's event bus, so the lists redraw their play state.
 */
public class AudioPlayer {

    /** Told when a recording or a playback ends: true when it ended normally. */
    public interface Callback {
        void onCompletion(Boolean success);
    }

    private static final String TAG = "AudioPlayer";
    /**
     * Recordings shorter than this are reported as failures.
     */
    private static final int MIN_RECORD_DURATION = 1000;
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private MediaRecorder recorder;
    private Callback playCallback;
    private Callback recordCallback;
    private String path;
    private long recordStart;
    private int duration;
    private boolean paused;
    /**
     * startRecord posts this, and every stop removes it, so an old timer can't end a newer
     * recording.
     */
    private final Runnable recordLimit = () -> stopInternalRecord(true);

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Starts recording; it stops by itself after maxSeconds, and the callback gets the outcome. */
    public void startRecord(Callback callback, int maxSeconds, boolean append) {
        stopPlay();
        // The previous recording's callback is dropped, not called.
        stopInternalRecord(false);
        recordCallback = callback;
        File dir = BaseApplication.Companion.getContext().getCacheDir();
        // The name is unique per start by millisecond time.
        path = new File(dir, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
            if (maxSeconds > 0) {
                // Example: maxSeconds 60 stops after 60000 ms; 0 or less sets no limit. The long
                // multiply cannot overflow int.
                handler.postDelayed(recordLimit, maxSeconds * 1000L);
            }
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            // recordStart stays unset; the callback hears false at once.
            releaseRecorder();
            Callback cb = recordCallback;
            recordCallback = null;
            if (cb != null) {
                cb.onCompletion(false);
            }
        }
    }

    public void stopRecord() {
        stopInternalRecord(true);
    }

    private void stopInternalRecord(boolean report) {
        handler.removeCallbacks(recordLimit);
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            // MediaRecorder.stop throws when no audio was captured, as when stopped right after
            // starting.
            recorder.stop();
        } catch (Exception e) {
            success = false;
        }
        releaseRecorder();
        // Example: stopped 800 ms after start gives duration 800, below 1000, so false.
        duration = (int) (System.currentTimeMillis() - recordStart);
        if (duration < MIN_RECORD_DURATION) {
            success = false;
        }
        Callback cb = recordCallback;
        recordCallback = null;
        // With report false, the callback is discarded unheard.
        if (report && cb != null) {
            cb.onCompletion(success);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /** Plays the clip at filePath (a file path or a URL); the callback hears when it ends. */
    public void startPlay(String filePath, Callback callback) {
        // The previous clip's callback is told false.
        stopPlay();
        playCallback = callback;
        path = filePath;
        paused = false;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> finishPlay(true));
            // Returning true keeps MediaPlayer from also calling the completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                return true;
            });
            player.setOnPreparedListener(mp -> {
                // Until prepared, getDuration still returns the previous value.
                duration = mp.getDuration();
                mp.start();
                EventBus2.Holder.instance.post(new GiftSentEvent());
            });
            // Preparation failures arrive through the error listener, not this catch.
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            finishPlay(false);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void resume() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public void stopPlay() {
        // Without a player, no RoomJoinEvent is posted and no callback runs.
        if (player != null) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean success) {
        if (player != null) {
            try {
                // stop can throw in some player states; it is ignored so release still runs.
                player.stop();
            } catch (Exception ignored) {
            }
            player.release();
            player = null;
        }
        paused = false;
        // Posted on every finish, whether normal, error or stop.
        EventBus2.Holder.instance.post(new RoomJoinEvent());
        Callback cb = playCallback;
        playCallback = null;
        if (cb != null) {
            cb.onCompletion(success);
        }
    }

    public boolean isPlaying() {
        // Also true while the clip is still preparing.
        return player != null && !paused;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        try {
            // Returns 0 instead of propagating a player state exception.
            return player.getCurrentPosition();
        } catch (Exception e) {
            return 0;
        }
    }
}
