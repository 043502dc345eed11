/*
 * Handles a click in one of several ways chosen by kind, ignoring the clicked view. Kind 0 builds
 * a lucky packet help link from the app scheme, wap host, language and country and dispatches it
 * through the UI bus. Kind 1 switches call record sorting to SORT_BY_TIME. Any kind outside 0 to 3
 * toggles a message filter for PRIVILEGE_17 with 1.
 */
package app.packet.text;

import android.support.v4.media.u5d1_2;
import android.view.View;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.config.AppRateParam;
import app.redpoint.MessageSortState;
import app.session.PrivilegeType;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import util.TextJoiner;

import com.talbetix.func.lantaren.share.ShareRoomToFriendHolder;
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;

    public MultiActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TraceLog.beginTrace("initView$lambda$10", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment");
                PluginEventListener eventListener = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getLUCKY_PACKET_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getLUCKY_PACKET_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("LUCKY_PACKET_HELP$lambda$26", "com/talbetix/soulu/common/config/CommonConfigKt");
                // TextJoiner joins scheme, "://", host, "/lucky_packet_help?lang=" and the
                // language into the start of the link. That start, the country part, a trace label
                // and a class path go to u5d1_2.ז, and the link dispatched is whatever that call
                // returns.
                String scheme = AppConfig.scheme;
                String host = AppRateParam.INSTANCE.getWapHost();
                String language = LanguageHelper.getLang();
                String country = LanguageHelper.getCountry();
                String helpLink = u5d1_2.ז(TextJoiner.join(scheme, "://", host, "/lucky_packet_help?lang=", language), "&country=", country, "LUCKY_PACKET_HELP$lambda$26", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) eventListener).dispatch(null, helpLink);
                TraceLog.endTrace("initView$lambda$10", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment");
                return;
            case 1:
                TraceLog.beginTrace("onViewCreated$lambda$5", "com/talbetix/soulu/message/fragment/CallRecordFragment");
                // Sets the state returned by MessageSortState.callSortState to SORT_BY_TIME. The
                // click passes no choice, so this branch selects time order on every click.
                MessageSortState.callSortState().setValue(MessageSortState.SortItemState.SORT_BY_TIME);
                TraceLog.endTrace("onViewCreated$lambda$5", "com/talbetix/soulu/message/fragment/CallRecordFragment");
                return;
            case 2:
                TraceLog.beginTrace("onViewCreated$lambda$2", "com/talbetix/soulu/common/fragment/TaskGuildFragment");
                TraceLog.endTrace("onViewCreated$lambda$2", "com/talbetix/soulu/common/fragment/TaskGuildFragment");
                return;
            case 3:
                int i = ShareRoomToFriendHolder.VIEW_TYPE;
                return;
            default:
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_17, 1);
                return;
        }
    }

    /**
     * Fixes kind at 4, which no case matches, so clicks go to the default branch and toggle the
     * filter.
     */
    public MultiActionClickListener(MessageFilterFragment fragment) {
        this.kind = 4;
    }
}
