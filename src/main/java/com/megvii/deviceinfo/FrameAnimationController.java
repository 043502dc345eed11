/*
 * Builds looping frame-by-frame animations from drawables named in string resources, and stops the
 * held animation on the UI thread. buildAnimation returns its result without storing it, so the
 * caller must assign animation before stopAnimation can act on it.
 */
package com.megvii.deviceinfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class FrameAnimationController {

    public Context context;
    public View view;
    public AnimationDrawable animation = null;

    public FrameAnimationController(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    // Builds a looping animation from the drawables named by the given string resources.
    public AnimationDrawable buildAnimation(Context context, int... nameResIds) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.setOneShot(false);
        int frameCount = 0;

        // Each id is read as a drawable name and loaded; names with no drawable are skipped and
        // each found frame lasts 500 ms, so three ids with one missing give a 1000 ms cycle.
        for (int nameResId : nameResIds) {
            try {
                String drawableName = context.getString(nameResId);
                Drawable frame = DrawableLoader.getInstance(context).getDrawable(drawableName);
                if (frame != null) {
                    animationDrawable.addFrame(frame, 500);
                    ++frameCount;
                }
            } catch (Throwable e) {
                // Any exception, such as an unknown string id, discards the frames gathered so
                // far.
                return null;
            }
        }

        if (frameCount > 0) {
            return animationDrawable;
        } else {
            return null;
        }
    }

    /**
     * context must be an Activity, as it is cast to post the work to the UI thread.
     */
    public void stopAnimation() {
        ((Activity)this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(FrameAnimationController.this.animation != null) {
                    FrameAnimationController.this.animation.stop();
                    FrameAnimationController.this.view.setVisibility(View.GONE);
                }
            }
        });
    }
}
