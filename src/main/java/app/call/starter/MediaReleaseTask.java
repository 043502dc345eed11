/*
 * Stops the ringtone by clearing the play flag, then releasing and dropping the shared player.
 */
package app.call.starter;

import android.media.MediaPlayer;

public final class MediaReleaseTask implements Runnable {
    @Override
    public final void run() {
        try {
            // Cleared before release so that MediaStartListener's onPrepared will not start the
            // player. Any exception here is swallowed.
            RingtonePlayerHolder.isPlaying = false;
            MediaPlayer mediaPlayer = RingtonePlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            RingtonePlayerHolder.player = null;
        } catch (Exception e) {
        }
    }
}
