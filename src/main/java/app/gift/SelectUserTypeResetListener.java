/*
 * After the popup this listener is attached to closes, it returns the activity window to full
 * opacity and clears its dim-behind flag, between TraceLog markers.
 */
package app.gift;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;

import app.trace.TraceLog;

public final class SelectUserTypeResetListener implements PopupWindow.OnDismissListener {
    public final GiftListDialogFragment fragment;

    public SelectUserTypeResetListener(GiftListDialogFragment giftListDialogFragment) {
        this.fragment = giftListDialogFragment;
    }

    @Override
    public final void onDismiss() {
        TraceLog.beginTrace("showSelectUserTypePup$lambda$130$lambda$127", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
        // A detached fragment or a missing window makes this a no-op rather than a crash.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // undo the background dimming applied while the popup was shown
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 1.0f;
                // 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, cleared together with the alpha
                // reset.
                window.clearFlags(2);
                // The modified params take effect only once they are written back here.
                window.setAttributes(attributes);
            }
        }
        TraceLog.endTrace("showSelectUserTypePup$lambda$130$lambda$127", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
    }
}
