/*
 * Wraps one MediaPlayer that plays either a file path or a raw resource. playSource resets the
 * player, picks the source and starts playback once asynchronous preparation finishes.
 * setLoopSource arranges one replay on the next completion. release drops the context and frees
 * the player, after which the other methods return early.
 */
package com.megvii.deviceinfo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.File;

public class RawMediaPlayer {
    public MediaPlayer mediaPlayer;
    public Context context;

    public void release() {
        try {
            this.context = null;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLoopSource(final int fallbackId, final String sourcePath) {
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    playSource(fallbackId, sourcePath);
                    // The completion listener is removed after the replay, so the source plays
                    // only one more time.
                    if (mediaPlayer == null) {
                        return;
                    }
                    mediaPlayer.setOnCompletionListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void playSource(int fallbackId, String sourcePath) {
        if (mediaPlayer == null) {
            return;
        }

        // There is nothing to play when there is neither a positive resource id nor a path.
        if (fallbackId <= 0 && TextUtils.isEmpty(sourcePath)) {
            return;
        }

        try {
            mediaPlayer.reset();
            File srcFile = (TextUtils.isEmpty(sourcePath)) ? null : new File(sourcePath);
            // An existing file at sourcePath wins, and the raw resource is used only when the path
            // is empty or the file is missing.
            if (srcFile != null && srcFile.exists()) {
                mediaPlayer.setDataSource(sourcePath);
            } else if (fallbackId > 0) {
                AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(fallbackId);
                mediaPlayer.setDataSource(
                        descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(),
                        descriptor.getLength());
                // Closed right after setDataSource, which MediaPlayer permits for descriptor
                // sources.
                descriptor.close();
            }

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });

            // Preparation runs asynchronously and start happens in onPrepared; any failure in this
            // block is ignored.
            mediaPlayer.prepareAsync();
        } catch (Throwable t) {
        }
    }

    public RawMediaPlayer(Context context) {
        this.context = context;
        this.mediaPlayer = new MediaPlayer();
    }
}
