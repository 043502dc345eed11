/*
 * A single click-listener class that serves several unrelated actions. The integer given at
 * construction picks the action, and onClick switches on it each time. One action dispatches a
 * task-center URL through the UI bus service, another navigates to the wallet route, and any id
 * not matched by a case toggles a message filter.
 */
package app.ui.action;

import android.view.View;

import app.bus.UIBusServiceImpl;
import app.config.SafeStringGetter;
import app.session.PrivilegeType;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.image.DensityUtils;

import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;

    public ActionClickListener(int actionId) {
        this.actionId = actionId;
    }

    /**
     * The first argument is ignored, and only actionId is kept.
     */
    public ActionClickListener(Object ignored, int actionId) {
        this(actionId);
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                TraceLog.beginTrace("_init_$lambda$1", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataViewHolder");

                TraceLog.endTrace("_init_$lambda$1", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataViewHolder");
                return;
            case 1:
                TraceLog.beginTrace("_init_$lambda$1", "com/talbetix/soulu/calvofen/fragment/GiftRecordViewHolder");




                TraceLog.endTrace("_init_$lambda$1", "com/talbetix/soulu/calvofen/fragment/GiftRecordViewHolder");
                return;
            case 2:
                // The service is cast to UIBusServiceImpl, so any other implementation returned
                // here would throw ClassCastException on click.
                TraceLog.beginTrace("initBottom$lambda$20$lambda$6", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, SafeStringGetter.buildTaskCenterUrlWithDefault(6, "MePage"));
                TraceLog.endTrace("initBottom$lambda$20$lambda$6", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                return;
            case 3:
                // Navigates by route string, not by class reference.
                DensityUtils.navigate("/wallet/WalletActivity");
                return;
            // Any id other than 0 to 3, including negative ones, reaches this branch and calls
            // toggleFilter with PRIVILEGE_17 and 2.
            default:
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_17, 2);
                return;
        }
    }
}
