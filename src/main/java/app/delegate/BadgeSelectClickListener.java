/*
 * Click handler that makes one badge index the selection in a badge dialog fragment and refreshes
 * its selection display. Both paths end the trace, so every begin is matched.
 */
package app.delegate;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.user.badges.UserBadgeDialogFragment;

public final class BadgeSelectClickListener implements View.OnClickListener {
    public final UserBadgeDialogFragment fragment;
    public final int badgeIndex;

    public BadgeSelectClickListener(UserBadgeDialogFragment fragment, int badgeIndex) {
        this.fragment = fragment;
        this.badgeIndex = badgeIndex;
    }

    @Override
    public final void onClick(View view) {
        final String method = "initView$lambda$9$lambda$8";
        final String sourceClass = "com/talbetix/soulu/user/badges/UserBadgeDialogFragment";
        TraceLog.beginTrace(method, sourceClass);
        UserBadgeDialogFragment fragment = this.fragment;
        // While isLoaded() returns true, the click changes nothing. The index is set before
        // updateSelectStatus, so the refresh sees the new value.
        if (fragment.isLoaded()) {
            TraceLog.endTrace(method, sourceClass);
        } else {
            fragment.setSelectedIndex(this.badgeIndex);
            fragment.updateSelectStatus();
            TraceLog.endTrace(method, sourceClass);
        }
    }
}
