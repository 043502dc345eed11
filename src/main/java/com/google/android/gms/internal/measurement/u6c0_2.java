package com.google.android.gms.internal.measurement;

import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment;

import app.fullscreen.FinishPlaybackContinuation;
import coroutines.CoroutineLauncher;
import listener.MonitorListener;

/**
 * The code's merged play monitors. Kind 1: the monitor of FullScreenMp4DialogFragment's player
 * (target the fragment), which on each reported play outcome finishes the playback on the
 * fragment's own coroutine scope.
 */
public final class u6c0_2 implements MonitorListener {
    public final Object target;
    public final int kind;

    public u6c0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void monitor(String playType, String errorInfo, boolean skipped) {
        FullScreenMp4DialogFragment fragment = (FullScreenMp4DialogFragment) target;
        CoroutineLauncher.launch(fragment.getScope(), null, null, new FinishPlaybackContinuation(fragment, null));
    }
}
