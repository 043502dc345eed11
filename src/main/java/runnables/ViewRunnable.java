package runnables;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runnable posted on a bottom sheet's view once it is laid out; kind 7 (SuperStarBottomSheet)
 * opens the sheet fully.
 */
public final class ViewRunnable implements Runnable {
    private final View view;
    private final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) parent);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
