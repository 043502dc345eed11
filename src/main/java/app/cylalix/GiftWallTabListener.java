/*
 * Keeps the gift wall activity's tab state in step with the tab layout. Selecting a tab calls
 * updateTabSelection with its position and true, unselecting calls it with false, and reselecting
 * an already selected tab does nothing beyond a trace pair.
 */
package app.cylalix;

import app.trace.TraceLog;

import com.google.android.material.tabs.TabLayout;
import com.talbetix.soulu.user.ui.me.GiftWallActivity;

public final class GiftWallTabListener implements TabLayout.OnTabSelectedListener {

    public final GiftWallActivity activity;

    public GiftWallTabListener(GiftWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        TraceLog.beginTrace("onTabReselected", "com/talbetix/soulu/user/ui/me/GiftWallActivity$setupTabLayout$2");
        TraceLog.endTrace("onTabReselected", "com/talbetix/soulu/user/ui/me/GiftWallActivity$setupTabLayout$2");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TraceLog.beginTrace("onTabSelected", "com/talbetix/soulu/user/ui/me/GiftWallActivity$setupTabLayout$2");
        // A null tab is ignored, so no selection update happens; the trace pair is still recorded.
        if (tab != null) {
            int position = tab.getPosition();
            TraceLog.beginTrace("updateTabSelection$default", "com/talbetix/soulu/user/ui/me/GiftWallActivity");
            // For example, tapping the third tab passes position 2, since TabLayout positions
            // start at 0.
            this.activity.updateTabSelection(position, true);
            TraceLog.endTrace("updateTabSelection$default", "com/talbetix/soulu/user/ui/me/GiftWallActivity");
        }
        TraceLog.endTrace("onTabSelected", "com/talbetix/soulu/user/ui/me/GiftWallActivity$setupTabLayout$2");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TraceLog.beginTrace("onTabUnselected", "com/talbetix/soulu/user/ui/me/GiftWallActivity$setupTabLayout$2");
        if (tab != null) {
            int position = tab.getPosition();
            TraceLog.beginTrace("access$updateTabSelection", "com/talbetix/soulu/user/ui/me/GiftWallActivity");
            // The same activity method is called with false for the tab that lost selection, so
            // one method handles both states.
            this.activity.updateTabSelection(position, false);
            TraceLog.endTrace("access$updateTabSelection", "com/talbetix/soulu/user/ui/me/GiftWallActivity");
        }
        TraceLog.endTrace("onTabUnselected", "com/talbetix/soulu/user/ui/me/GiftWallActivity$setupTabLayout$2");
    }
}
