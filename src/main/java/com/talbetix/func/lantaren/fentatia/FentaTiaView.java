/*
 * Shows a room's name and cover image and spins the cover without end while the view is visible.
 * The rotation animator is built the first time the view becomes visible, started on every later
 * change to visible, and paused when the view turns invisible or leaves the window. The three view
 * fields are public and are not set in this class, so callers must assign them before setRoomInfo
 * or the first visibility change.
 */
package com.talbetix.func.lantaren.fentatia;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talbetix.func.lantaren.data.RoomInfo;

import app.image.ImageLoader;

public class FentaTiaView extends FrameLayout {

    public ImageView iconView;
    public TextView nameText;
    public ImageView coverView;

    public ObjectAnimator rotateAnimator;

    public FentaTiaView(Context context) {
        super(context);
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotateAnimator != null) {
            rotateAnimator.pause();
        }
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            if (rotateAnimator == null) {
                // Given only an end value, ofFloat takes the start from coverView's current
                // rotation. The cover turns one full circle every 5000 ms at a steady rate,
                // repeating forever.
                rotateAnimator = ObjectAnimator.ofFloat(coverView, "rotation", 360f);
                rotateAnimator.setDuration(5000);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            }
            rotateAnimator.start();
        } else {
            if (rotateAnimator != null) {
                rotateAnimator.pause();
            }
        }
    }


    /**
     * Precondition: nameText and coverView must already be assigned, and roomInfo must be
     * non-null.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        nameText.setText(roomInfo.roomName);
        ImageLoader.loadUrl(coverView, roomInfo.roomCover);
    }
}
