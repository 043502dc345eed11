/*
 * Plays one video URL from the launching intent with Media3's ExoPlayer drawn into the layout's
 * surface view, and closes at once when that URL is missing or empty. onCreate builds and starts
 * the player, and a state listener ties the buffering spinner, the thumbnail and the end-of-video
 * controls to the player. updatePlayState fills those controls. The player is paused in onPause
 * and released in onDestroy.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.talbetix.plugin.circle.databinding.ActivityVideoPlayerBinding;

import app.click2.DispatchClickListener;

/**
 * Plays the video of a post (extra "videoUrl"); a tap on the picture pauses or resumes it.
 */
public class VideoPlayerActivity extends BaseActivity {
    public ActivityVideoPlayerBinding binding;
    /**
     * Stays null when onCreate finishes early for want of a URL, and again after onDestroy, which
     * is why the lifecycle methods check it.
     */
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("videoUrl");
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(binding.surfaceView);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner shows only while buffering. The thumbnail is hidden at the first
                // ready state and is never shown again here.
                binding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                if (state == Player.STATE_READY) {
                    binding.thumbnail.setVisibility(View.GONE);
                }
                if (state == Player.STATE_ENDED) {
                    // At the end, the controls appear with the current play state and the time
                    // reached.
                    updatePlayState(player);
                }
            }
        });
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
        DispatchClickListener toggle = new DispatchClickListener(this, 1);
        binding.surfaceContainer.setOnClickListener(toggle);
        binding.playButton.setOnClickListener(toggle);
    }

    /** Shows the controls with the play state and the time played of the whole. */
    public final void updatePlayState(Player player) {
        binding.controlsLayout.setVisibility(View.VISIBLE);
        binding.playButton.setImageResource(player.getPlayWhenReady()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // getDuration is negative (C.TIME_UNSET) while the length is unknown, so both values are
        // floored at 0. For example, 65400 ms played of 180000 ms reads "01:05/03:00".
        long position = Math.max(player.getCurrentPosition(), 0);
        long duration = Math.max(player.getDuration(), 0);
        binding.timeText.setText(DateUtils.formatElapsedTime(position / 1000) + "/"
                + DateUtils.formatElapsedTime(duration / 1000));
        // With an unknown duration, the seek bar keeps its old range and progress.
        if (duration > 0) {
            binding.seekBar.setMax((int) duration);
            binding.seekBar.setProgress((int) position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Only pauses: the player keeps its media and position until onDestroy releases it.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
