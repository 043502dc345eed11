package app.call.starter;

import android.media.MediaPlayer;

public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // This listener is triggered when the media file is prepared for playback.
        try {
            // Preparation is asynchronous, so the ringtone starts only if it was not stopped in
            // the meantime.
            if (RingtonePlayerHolder.isPlaying) {
                MediaPlayer mp = RingtonePlayerHolder.player;
                if (mp != null) {
                    // Exceptions from start, for example on a released player, are swallowed so
                    // the ringtone cannot crash the caller.
                    mp.start();
                }
            }
        } catch (Exception unused) {
        }
    }
}
