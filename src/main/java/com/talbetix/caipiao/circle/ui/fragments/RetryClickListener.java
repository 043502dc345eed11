/*
 * Attached to the panel's error view: tapping it calls RecommendUserPanel.refresh, which resets
 * the views to loading and requests the recommended users again.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final RecommendUserPanel owner;

    public RetryClickListener(RecommendUserPanel recommendUserPanel) {
        this.owner = recommendUserPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.refresh();
    }
}
