/*
 * Show listener that resizes a bottom sheet dialog once it appears. It finds the Material
 * design_bottom_sheet container, makes it transparent, gives it a height computed from the
 * fragment's display metrics, uses that value as the peek height too, and forces the expanded
 * state. If the container is not found it closes the trace and returns, leaving the sheet
 * unchanged.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.trace.TraceLog;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talbetix.soulu.common.dialog.accost.AccostTextSettingDialogFragment;

public final class SheetHeightShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final AccostTextSettingDialogFragment fragment;

    public SheetHeightShowListener(BottomSheetDialog bottomSheetDialog, AccostTextSettingDialogFragment accostTextSettingDialogFragment) {
        this.dialog = bottomSheetDialog;
        this.fragment = accostTextSettingDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TraceLog.beginTrace("onCreateDialog$lambda$1", "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment");
        BottomSheetDialog bottomSheetDialog = this.dialog;
        AccostTextSettingDialogFragment accostTextSettingDialogFragment = this.fragment;
        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout == null) {
            TraceLog.endTrace("onCreateDialog$lambda$1", "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment");
            return;
        }
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
        // The sheet takes three quarters of the screen height and opens expanded.
        int i = (int) (accostTextSettingDialogFragment.getResources().getDisplayMetrics().heightPixels * 0.75d);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // The height is written into the existing layout params, so requestLayout is needed to
        // apply it; a 2400-pixel display gives 1800, and the cast drops any fraction.
        layoutParams.height = i;
        frameLayout.requestLayout();
        BottomSheetBehavior<View> from = BottomSheetBehavior.from(frameLayout);
        // Making the peek height equal to the full height keeps a collapsed sheet the same size as
        // an expanded one.
        from.setPeekHeight(i);
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
        TraceLog.endTrace("onCreateDialog$lambda$1", "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment");
    }
}
