/*
 * Click handler for a game item. It packs the flag, item and extra string captured at construction
 * into a GameItemOpenTask and hands it, together with the fragment, to ImageLoader.delayExecute
 * with a delay of 100.
 */
package app.cylalix;

import android.view.View;

import app.trace.TraceLog;
import app.user.model.GameItem;
import app.util.ImageLoader;

import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment;

public final class GameItemClickListener implements View.OnClickListener {

    /**
     * All four fields are fixed at construction, so a click uses the values bound when the
     * listener was created, even if the item on screen changes later.
     */
    public final HomePageMeV2Fragment fragment;
    public final boolean flag;
    public final GameItem gameItem;
    public final String extra;

    public GameItemClickListener(HomePageMeV2Fragment homePageMeV2Fragment, boolean flag, GameItem gameItem, String extra) {
        this.fragment = homePageMeV2Fragment;
        this.flag = flag;
        this.gameItem = gameItem;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        TraceLog.beginTrace("bindViewGameItem$lambda$50$lambda$49", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
        GameItemOpenTask task = new GameItemOpenTask(this.flag, this.gameItem, this.extra);
        // Run the item action after a short delay
        ImageLoader.delayExecute(this.fragment, 100L, task);
        TraceLog.endTrace("bindViewGameItem$lambda$50$lambda$49", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
    }
}
