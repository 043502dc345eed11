/*
 * Handles a click in one of two modes, fixed by the constructor used. The no-argument constructor
 * sets type 0, which builds a feedback page URL from the app scheme, host, country and language
 * and dispatches it through the UI bus service. The constructor taking a MessageFilterFragment
 * sets type 1, which toggles a message filter for PRIVILEGE_18. The mode cannot change after
 * construction because type is final.
 */
package app.cylalix;

import android.view.View;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.session.PrivilegeType;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import util.UrlBuilder;

import android.support.v4.media.u5d1_2;

import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the click behaviour; the constructors assign only 0 or 1, and any value other than 0
     * takes the filter branch.
     */
    public final int type;

    public ActionClickListener() {
        this.type = 0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("initBottom$lambda$20$lambda$11", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                // The returned service must be a UIBusServiceImpl, since the dispatch below casts
                // it; otherwise a ClassCastException ends the click.
                PluginEventListener listener = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getSETTING_FEEDBACK", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getSETTING_FEEDBACK", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_SETTING_FEEDBACK_$lambda$12", "com/talbetix/soulu/common/config/CommonConfigKt");
                String scheme = AppConfig.scheme;
                String host = AppConfig.getHost();
                String country = LanguageHelper.getCountry();
                String lang = LanguageHelper.getLang();
                // Feedback page URL for the current country and language
                String url = u5d1_2.ז(UrlBuilder.start(scheme, "://", host, "/feed_back?country=", country),
                        "&lang=", lang, "_get_SETTING_FEEDBACK_$lambda$12",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) listener).dispatch(null, url);
                TraceLog.endTrace("initBottom$lambda$20$lambda$11", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                return;
            default:
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_18, 128);
                return;
        }
    }

    public ActionClickListener(MessageFilterFragment messageFilterFragment) {
        this.type = 1;
    }
}
