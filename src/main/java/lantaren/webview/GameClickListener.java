/*
 * Handles clicks for two game fragments selected by an integer action. Action 0 reads the football
 * star fragment's current action result and, when one exists, dispatches it through the UI bus
 * with a localized title. Any other action hides the ValriLorFragment panel by setting its visible
 * state to false.
 */
package lantaren.webview;

import android.os.Bundle;
import android.view.View;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;

import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment;
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.SmartBaseFragment;


public final class GameClickListener implements View.OnClickListener {
    public final int action;
    public final SmartBaseFragment fragment;

    public GameClickListener(SmartBaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FootballStarFragment fragment = (FootballStarFragment) this.fragment;
                String value = fragment.actionResult.getValue();
                // A null result means nothing has been posted yet, and the click does nothing.
                if (value != null) {
                    // The returned service is cast to UIBusServiceImpl for dispatch, so this path
                    // relies on that implementation.
                    PluginEventListener pluginEventListener = LanguageHelper.getUIBusService();
                    Bundle arguments = new Bundle();
                    arguments.putString("title", fragment.getString(R.string.Danmaku_Game_7));
                    ((UIBusServiceImpl) pluginEventListener).dispatch(arguments, value);
                }
                return;
            default:
                ((ValriLorFragment) this.fragment).getCtlViewModel().getVisibleState().setValue(false);
                return;
        }
    }
}
