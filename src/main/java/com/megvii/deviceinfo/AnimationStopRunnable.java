/*
 * Stops the frame animation held by a FrameAnimationController when run; unlike stopAnimation, it
 * leaves the view's visibility alone.
 */
package com.megvii.deviceinfo;

import android.graphics.drawable.AnimationDrawable;

public class AnimationStopRunnable implements Runnable {

    public final FrameAnimationController holder;

    @Override
    public void run() {
        // Read at run time, not at construction.
        AnimationDrawable animationDrawable = holder.animation;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    public AnimationStopRunnable(FrameAnimationController frameAnimationController) {
        holder = frameAnimationController;
    }
}
