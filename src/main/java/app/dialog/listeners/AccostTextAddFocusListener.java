/*
 * Focus listener that tells its dialog fragment to hide the emoji panel each time the watched view
 * gains focus, inside paired trace calls.
 */
package app.dialog.listeners;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment;

public final class AccostTextAddFocusListener implements View.OnFocusChangeListener {
    public final AccostTextAddDialogFragment fragment;

    public AccostTextAddFocusListener(AccostTextAddDialogFragment accostTextAddDialogFragment) {
        this.fragment = accostTextAddDialogFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TraceLog.beginTrace("bindViews$lambda$3", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment");
        // Only gaining focus acts; losing focus leaves the panel as it is.
        if (hasFocus) {
            fragment.hideEmojiPanel();
        }
        TraceLog.endTrace("bindViews$lambda$3", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment");
    }
}
