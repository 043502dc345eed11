package com.talbetix.game;

import android.media.MediaPlayer;

public final class BankPreparedListener implements MediaPlayer.OnPreparedListener {

    public final BraraLioDialog2Fragment fragment;

    public BankPreparedListener(BraraLioDialog2Fragment braraLioDialog2Fragment) {
        this.fragment = braraLioDialog2Fragment;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.fragment.getMediaPlayer();
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }
}
