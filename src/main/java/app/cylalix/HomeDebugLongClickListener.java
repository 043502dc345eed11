/*
 * Long-press handler that opens the debug page through the fragment's navigateDebugPage, inside a
 * begin/end trace pair.
 */
package app.cylalix;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment;

public final class HomeDebugLongClickListener implements View.OnLongClickListener {

    public final HomePageMeV2BottomFragment fragment;

    public HomeDebugLongClickListener(HomePageMeV2BottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        TraceLog.beginTrace("initDebug$lambda$26", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
        this.fragment.navigateDebugPage();
        TraceLog.endTrace("initDebug$lambda$26", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
        // Returning true marks the long press as consumed, so the view does not also receive a
        // click for the same touch.
        return true;
    }
}
