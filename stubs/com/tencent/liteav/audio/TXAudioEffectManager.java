// Stand-in for Tencent TRTC (com.tencent.trtc / com.tencent.liteav / com.tencent.rtmp), the real-time
// audio/video engine: there is no media server or capture device here. It keeps the room, role,
// audio and preview state the app sets and answers with the callbacks the engine would give.
package com.tencent.liteav.audio;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Background music tracks by id. With no audio device, a track's position follows the clock from
 * its start (less pauses); onStart is reported when it starts and onComplete when its length (read
 * from the file) has passed or it is stopped.
 */
public class TXAudioEffectManager {
    public static class AudioMusicParam {
        public int id;
        public String path;
        /**
         * Never read in this stub, so a track plays once and then completes, unlike the real
         * engine, which repeats it loopCount times.
         */
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        /**
         * Ignored in this stub: completion waits for the file's whole length, while the real
         * engine stops playback at endTimeMS.
         */
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        /**
         * This stub never calls onPlayProgress, while the real engine reports progress again and
         * again during playback.
         */
        void onPlayProgress(int id, long curPtsMs, long durationMs);

        void onComplete(int id, int errCode);
    }

    private static final class Track {
        final AudioMusicParam param;
        final long durationMs;
        long startedAt;
        long pausedPosition = -1;
        int publishVolume = 100;
        int playoutVolume = 100;
        Runnable completion;

        Track(AudioMusicParam param, long durationMs) {
            this.param = param;
            this.durationMs = durationMs;
        }

        long position() {
            return pausedPosition >= 0 ? pausedPosition : SystemClock.elapsedRealtime() - startedAt;
        }
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Track> tracks = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();

    public TXAudioEffectManager(Context context) {
        this.context = context;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    public boolean startPlayMusic(final AudioMusicParam param) {
        stopPlayMusic(param.id);
        long duration = getMusicDurationInMS(param.path);
        final Track track = new Track(param, duration);
        track.startedAt = SystemClock.elapsedRealtime() - Math.max(param.startTimeMS, 0);
        tracks.put(param.id, track);
        final int errCode = duration >= 0 ? 0 : -4001;
        main.post(() -> {
            TXMusicPlayObserver o = observers.get(param.id);
            if (o != null) {
                o.onStart(param.id, errCode);
            }
        });
        if (errCode != 0) {
            tracks.remove(param.id);
            return false;
        }
        scheduleCompletion(track);
        return true;
    }

    private void scheduleCompletion(final Track track) {
        if (track.durationMs <= 0) {
            return;
        }
        track.completion = () -> {
            if (tracks.get(track.param.id) != track) {
                return;
            }
            tracks.remove(track.param.id);
            TXMusicPlayObserver o = observers.get(track.param.id);
            if (o != null) {
                o.onComplete(track.param.id, 0);
            }
        };
        main.postDelayed(track.completion, Math.max(0, track.durationMs - track.position()));
    }

    public void pausePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.pausedPosition < 0) {
            track.pausedPosition = track.position();
            if (track.completion != null) {
                main.removeCallbacks(track.completion);
            }
        }
    }

    public void resumePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.pausedPosition >= 0) {
            track.startedAt = SystemClock.elapsedRealtime() - track.pausedPosition;
            track.pausedPosition = -1;
            scheduleCompletion(track);
        }
    }

    public void stopPlayMusic(int id) {
        Track track = tracks.remove(id);
        if (track != null && track.completion != null) {
            main.removeCallbacks(track.completion);
        }
    }

    public void seekMusicToPosInMS(int id, int pts) {
        Track track = tracks.get(id);
        if (track == null) {
            return;
        }
        if (track.pausedPosition >= 0) {
            track.pausedPosition = pts;
        } else {
            track.startedAt = SystemClock.elapsedRealtime() - pts;
            if (track.completion != null) {
                main.removeCallbacks(track.completion);
            }
            scheduleCompletion(track);
        }
    }

    public void setMusicPublishVolume(int id, int volume) {
        Track track = tracks.get(id);
        if (track != null) {
            track.publishVolume = volume;
        }
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        Track track = tracks.get(id);
        if (track != null) {
            track.playoutVolume = volume;
        }
    }

    public long getMusicCurrentPosInMS(int id) {
        Track track = tracks.get(id);
        return track == null ? -1 : track.position();
    }

    /** Length of the audio file in ms, 0 when unknown, -1 when it cannot be read. */
    public long getMusicDurationInMS(String path) {
        if (path == null || path.isEmpty()) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
