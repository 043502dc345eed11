/*
 * Handles a click in one of four ways chosen by kind, ignoring the clicked view. Kind 0 pauses
 * voice playback, and kind 1 opens the backpack screen through the UI bus. Kind 2 opens the rocket
 * dialog unless the click came too fast. Any other kind toggles a message filter for PRIVILEGE_17
 * with 15.
 */
package app.homeuser.bind;

import android.view.View;

import app.bus.UIBusServiceImpl;
import app.session.PrivilegeType;
import app.trace.TraceLog;
import app.util.AppConfigHolder;
import app.util.EventDispatcher;
import app.util.VoicePlayUtils;

import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;

    public HomeClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TraceLog.beginTrace("observer$lambda$15$lambda$11", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
                VoicePlayUtils.INSTANCE.pause();
                TraceLog.endTrace("observer$lambda$15$lambda$11", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
                return;
            case 1:
                TraceLog.beginTrace("initBottom$lambda$20$lambda$15", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                ((UIBusServiceImpl) AppConfigHolder.getEventListener()).dispatch(null, "soulu://soulu/common/BaseEmptyActivity?routerStr=/backpack/BackpackFragment");
                TraceLog.endTrace("initBottom$lambda$20$lambda$15", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                return;
            case 2:
                // Only this branch is gated: when isClickTooFast returns true, the click is
                // dropped and nothing is dispatched.
                if (!EventDispatcher.isClickTooFast()) {
                    ((UIBusServiceImpl) AppConfigHolder.getEventListener()).dispatch(null, "soulu://soulu/RocketDialog");
                    return;
                }
                return;
            default:
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_17, 15);
                return;
        }
    }

    /**
     * This constructor fixes kind at 3, which the switch routes to its default branch.
     */
    public HomeClickListener(MessageFilterFragment fragment) {
        this.kind = 3;
    }
}
