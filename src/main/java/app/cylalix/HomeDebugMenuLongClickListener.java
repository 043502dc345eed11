/*
 * Long-press handler that opens the debug page through navigateDebugPage; it differs from the
 * other debug long-press listener only in its trace label.
 */
package app.cylalix;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment;

public final class HomeDebugMenuLongClickListener implements View.OnLongClickListener {

    public final HomePageMeV2BottomFragment fragment;

    public HomeDebugMenuLongClickListener(HomePageMeV2BottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        TraceLog.beginTrace("initDebug$lambda$27", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
        this.fragment.navigateDebugPage();
        TraceLog.endTrace("initDebug$lambda$27", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
        // Returning true consumes the long press, so no ordinary click follows it on the same
        // touch.
        return true;
    }
}
