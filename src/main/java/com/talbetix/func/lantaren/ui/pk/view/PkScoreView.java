/*
 * Draws a two-sided score bar, blue on the left and red on the right. setScores writes both
 * numbers, makes the leading side full color and 22dp tall against a translucent 18dp side, and
 * divides this view's width between the two containers by each side's share of the total.
 * setBarWidth then clamps each width. The width split needs a laid-out width, so the constructor
 * and onSizeChanged post tasks to the view's message queue instead of running work immediately.
 * blueScore and redScore keep the last values set.
 */
package com.talbetix.func.lantaren.ui.pk.view;

import app.util.UiUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.u5d8_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.u620_2;

import com.talbetix.func.lantaren.databinding.WidgetPkScoreBinding;
import com.talbetix.soulu.R;

public class PkScoreView extends FrameLayout {

    public final WidgetPkScoreBinding binding;
    public long blueScore = 0;
    public long redScore = 0;

    public PkScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetPkScoreBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Posting defers the task until the view is attached and the current pass has finished.
        post(new u620_2(this, 13));
    }


    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // onSizeChanged runs inside layout, so the posted task runs afterward instead of changing
        // layout params mid-pass.
        post(new u5d8_2(this, 9));
    }

    public final void setScores(long blueScore, long redScore) {
        this.blueScore = blueScore;
        this.redScore = redScore;
        binding.leftScore.setText(String.valueOf(blueScore));
        binding.rightScore.setText(String.valueOf(redScore));

        // For example, with 30 against 10, the left side is opaque #766dff at 22dp and the right
        // is #99ff4ea9 (about 60% alpha) at 18dp.
        if (blueScore > redScore) {
            binding.viewLeft.setBackgroundColor(Color.parseColor("#766dff"));
            binding.viewRight.setBackgroundColor(Color.parseColor("#99ff4ea9"));
            binding.viewLeft.getLayoutParams().height = UiUtils.dp2Pix(getContext(),22);
            binding.viewLeft.setLayoutParams(binding.viewLeft.getLayoutParams());
            binding.viewRight.getLayoutParams().height = UiUtils.dp2Pix(getContext(),18);
            binding.viewRight.setLayoutParams(binding.viewRight.getLayoutParams());

        } else if(blueScore < redScore) {
            binding.viewLeft.setBackgroundColor(Color.parseColor("#99766dff"));
            binding.viewRight.setBackgroundColor(Color.parseColor("#ff4ea9"));
            binding.viewLeft.getLayoutParams().height = UiUtils.dp2Pix(getContext(),18);
            binding.viewLeft.setLayoutParams(binding.viewLeft.getLayoutParams());
            binding.viewRight.getLayoutParams().height = UiUtils.dp2Pix(getContext(),22);
            binding.viewRight.setLayoutParams(binding.viewRight.getLayoutParams());

        } else {
            binding.viewLeft.setBackgroundColor(Color.parseColor("#99766dff"));
            binding.viewRight.setBackgroundColor(Color.parseColor("#99ff4ea9"));
            binding.viewLeft.getLayoutParams().height = UiUtils.dp2Pix(getContext(),18);
            binding.viewLeft.setLayoutParams(binding.viewLeft.getLayoutParams());
            binding.viewRight.getLayoutParams().height = UiUtils.dp2Pix(getContext(),18);
            binding.viewRight.setLayoutParams(binding.viewRight.getLayoutParams());
        }


        // getWidth() is 0 before the first layout, so the width split is skipped until a later
        // call.
        final int parentWidth = getWidth();
        if (parentWidth > 0) {
            // A sum of zero would divide 0 by 0, so equal halves are used instead.
            if (blueScore == 0 && redScore == 0) {
                setBarWidth(parentWidth / 2, binding.leftContainer);
                setBarWidth(parentWidth / 2, binding.rightContainer);
            } else {
                // Example: width 1000 with 30 against 10 gives shares of 0.75 and 0.25, so 750 and
                // 250 before clamping.
                float scoreSum = blueScore + redScore;
                float proportionBlue = blueScore * 1f / scoreSum;
                float proportionRed = redScore * 1f / scoreSum;
                setBarWidth((int) (parentWidth * proportionBlue), binding.leftContainer);
                setBarWidth((int) (parentWidth * proportionRed), binding.rightContainer);
            }
        }
    }

    /**
     * Clamps the width to the range from 90dp to the screen width minus 90dp. On a screen 1080 px
     * wide at density 3, 90dp is 270 px, so the range is 270 to 810 and 250 becomes 270. The upper
     * bound is based on the screen width, not this view's width.
     */
    public final void setBarWidth(int width, View view) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (width < UiUtils.dp2Pix(getContext(), 90)) {
            layoutParams.width = UiUtils.dp2Pix(getContext(), 90);
        } else if (width > (UiUtils.getScreenWidth(getContext()) - UiUtils.dp2Pix(getContext(), 90))) {
            layoutParams.width = UiUtils.getScreenWidth(getContext()) - UiUtils.dp2Pix(getContext(), 90);
        } else {
            layoutParams.width = width;
        }
        view.setLayoutParams(layoutParams);
    }
}
