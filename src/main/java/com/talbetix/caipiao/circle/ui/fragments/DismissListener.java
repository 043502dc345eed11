/*
 * Forwards a dialog's dismissal to the owning RecommendUserPanel's dismissCallback, cast to
 * DismissCallback; when no callback is set the dismissal is ignored.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final RecommendUserPanel owner;

    public DismissListener(RecommendUserPanel recommendUserPanel) {
        this.owner = recommendUserPanel;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The field is read at dismiss time, so a callback set after this listener was built still
        // fires.
        if (this.owner.dismissCallback != null) {
            ((RecommendUserPanel.DismissCallback) this.owner.dismissCallback).onDismissed();
        }
    }
}
