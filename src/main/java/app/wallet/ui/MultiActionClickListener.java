/*
 * A single click listener class whose action code, fixed at construction, picks one of three
 * handlers. Action 0 calls the static openCustomerService. Action 1 opens the current user's guild
 * link through the UI bus and reports a guild_ent_click event. Any other value only records an
 * empty trace section.
 */
package app.wallet.ui;

import android.view.View;

import app.bus.UIBusServiceImpl;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.LanguageHelper;

import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs.
    public final int action;

    public MultiActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // This branch records no trace section.
                UserInfoService.openCustomerService();
                return;
            case 1:
                TraceLog.beginTrace("initBottom$lambda$20$lambda$14", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                UserInfo userInfo = UserInfoService.getUserInfo();
                // Both the user info and its guild link must be non-null. If either is missing,
                // the click does nothing and no report is sent.
                if (userInfo != null) {
                    String guildLink = userInfo.getGuildLink();
                    if (guildLink != null) {
                        ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, guildLink);

                        // The report is sent only after the dispatch call returns, so an exception
                        // from the dispatch skips it.
                        new ReportBuilder().eventName("guild_ent_click").send();
                    }
                }
                TraceLog.endTrace("initBottom$lambda$20$lambda$14", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                return;
            default:
                // Default branch for any action other than 0 or 1; it does no work between begin
                // and end.
                TraceLog.beginTrace("_init_$lambda$0", "com/talbetix/soulu/calvofen/wish/TextFooterAdapter$ViewHolder");
                TraceLog.endTrace("_init_$lambda$0", "com/talbetix/soulu/calvofen/wish/TextFooterAdapter$ViewHolder");
                return;
        }
    }
}
