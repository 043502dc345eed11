/*
 * Show listener that clears the background of a bottom sheet dialog's Material container when the
 * dialog appears. The container is looked up by its design_bottom_sheet id; if it is missing
 * nothing changes, and the trace is closed either way.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.FrameLayout;

import app.trace.TraceLog;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TransparentSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public TransparentSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TraceLog.beginTrace("onCreateDialog$lambda$0", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment");
        // The lookup runs at show time, once the dialog's views exist.
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            // Transparent, letting the content's own background show through.
            frameLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        TraceLog.endTrace("onCreateDialog$lambda$0", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment");
    }
}
