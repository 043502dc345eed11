/*
 * Reflows the guide screen when bottomView's bottom edge is below topView's top edge. guideText
 * moves under the title with a 10dp margin and guideImage shrinks to 90%. It reads laid-out
 * positions, which stay 0 until a layout pass, so it must run after one.
 */
package com.megvii.deviceinfo;

import android.widget.RelativeLayout;

import com.evvemex.csg.lv5.sdk.R;
import com.evvemex.csg.lv5.sdk.detect.guide.GrantActivity;

public class GuideLayoutRunnable implements Runnable {

    public final GrantActivity activity;

    public GuideLayoutRunnable(GrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int bottomY = activity.bottomView.getBottom();
        if (bottomY > activity.topView.getTop()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.guideText.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.tv_face_liveness_guide_title);
            params.topMargin = DimenUtils.dpToPx(activity, 10.0F);
            activity.guideText.setLayoutParams(params);

            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) activity.guideImage.getLayoutParams();
            // Truncating casts, e.g. 300 becomes 270 and 333 becomes 299.
            imageParams.width = (int) (imageParams.width * 0.9f);
            imageParams.height = (int) (imageParams.height * 0.9f);
            activity.guideImage.setLayoutParams(imageParams);
            activity.guideContainer.requestLayout();
        }
    }
}
