/*
 * Drives the distance-flash screen from one animator: each animated float is handed to the
 * activity's egg view as its grow ratio. When the activity's offsetOpen flag is set, the same
 * ratio is also passed with the configured target offsets to u5d0_2.א, and the two results move
 * the camera view.
 */
package com.megvii.deviceinfo;

import android.animation.ValueAnimator;
import android.support.v4.media.u5d0_2;

import com.evvemex.csg.lv5.sdk.detect.distance.DistanceFlashFaceLivenessDetectActivity;

public class DistanceFlashAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final DistanceFlashFaceLivenessDetectActivity activity;

    public DistanceFlashAnimatorListener(DistanceFlashFaceLivenessDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, since any other animated type fails this cast.
        float ratio = (Float) animation.getAnimatedValue();
        activity.eggView.setGrowRatio(ratio);

        if (activity.offsetOpen) {
            float offsetX = u5d0_2.א(
                    0.0f,
                    activity.detectConfig.targetOffsetX,
                    ratio,
                    activity.detectConfig.targetOffsetX);

            float offsetY = u5d0_2.א(
                    0.0f,
                    activity.detectConfig.targetOffsetY,
                    ratio,
                    activity.detectConfig.targetOffsetY);

            activity.cameraView.setOffset(offsetX, offsetY);
        }
    }
}
