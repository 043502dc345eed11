/*
 * Base for bottom-sheet dialog fragments that open fully expanded at the height returned by
 * getScreenHeight. onCreate arms firstShow, and onViewCreated stores the inflated view. onStart
 * then finds the sheet container inside the BottomSheetDialog, clears the background behind the
 * content, sets the sheet height and peek height, and pins the window to the bottom. A subclass
 * can override getScreenHeight, and returning WRAP_CONTENT makes the sheet take its laid-out
 * height.
 */
package com.talbetix.soulu.common.base;

import app.util.UiUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.trace.TraceLog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talbetix.soulu.R;

public class BaseBottomSheetBottomSheetDialogFragment extends BaseLogBottomSheetDialogFragment {

    /**
     * The Material sheet container, found by the id design_bottom_sheet. It stays null until
     * onStart runs.
     */
    public FrameLayout bottomSheetView;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Set to true in onCreate and cleared on the first onStart, so only the first show keeps the
     * theme's window animation.
     */
    public boolean firstShow = false;
    public View contentView;

    @Override
    public final int getTheme() {
        TraceLog.beginTrace("getTheme", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
        TraceLog.endTrace("getTheme", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
        // Style resource applied to the dialog this fragment creates.
        return R.style.base_dialog_anim_style;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
        super.onCreate(savedInstanceState);
        firstShow = true;
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
    }

    @Override
    public void onStart() {
        TraceLog.beginTrace("onStart", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
        // The cast requires that the dialog supplied by the parent class is a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) getDialog());
        // On each onStart after the first, the window animation is switched to outAnimation.
        if (!firstShow) {
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.outAnimation);
        }
        firstShow = false;
        super.onStart();
        // Looked up after super.onStart, which shows the dialog, so the sheet container has been
        // inflated by this point.
        bottomSheetView = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheetDialog.show();
        if (null != bottomSheetView) {
            // The same params object receives the chosen height below, either at once or in the
            // posted task.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheetView.getLayoutParams();
            bottomSheetView.setLayoutParams(params);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
            // contentView is null when onViewCreated never ran, and then the parent background is
            // left as it is.
            View parent = null != contentView ? (View) contentView.getParent() : null;
            if (null != parent) {
                parent.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
            // Example: an override that returns -2 (WRAP_CONTENT) takes the measured height after
            // layout. A value such as 1920 is used directly as both the layout height and the peek
            // height.
            if (getScreenHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // 高度自适应时，等布局完成后按实际高度设置
                bottomSheetView.post(() -> {
                    // Runs after layout, once getHeight reports the measured size instead of 0.
                    params.height = bottomSheetView.getHeight();
                    bottomSheetBehavior.setPeekHeight(bottomSheetView.getHeight());
                });
            } else {
                // getScreenHeight is called again here and again below, so an override should
                // return the same value on each call.
                params.height = getScreenHeight();
                bottomSheetBehavior.setPeekHeight(getScreenHeight());
            }
            // Expanded, so the sheet opens at full height instead of stopping at the peek.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        Window window = bottomSheetDialog.getWindow();
        // Anchors the dialog window to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        TraceLog.endTrace("onStart", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
        contentView = view;
        super.onViewCreated(view, savedInstanceState);
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
    }

    /**
     * Default sheet height is the screen height from UiUtils. Override this method to size the
     * sheet differently.
     */
    public int getScreenHeight() {
        TraceLog.beginTrace("getHeight", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
        int screenHeight = UiUtils.getScreenHeight(getContext());
        TraceLog.endTrace("getHeight", "com/talbetix/soulu/common/base/BaseBottomSheetBottomSheetDialogFragment");
        return screenHeight;
    }
}
