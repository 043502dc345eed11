/*
 * When invoked, returns one object chosen by a fixed kind code. The object is a badge dialog
 * view-model factory, the web-view wrapper service, a game-center view-model factory, or a
 * gift-record list adapter. Otherwise it is Unit, after trace-only or reporting work. The caller
 * must know which kind it built, because invoke returns a plain Object.
 */
package app.delegate;

import app.analytics.LoginChannel;
import app.common.BaseApp;
import app.trace.TraceLog;

import com.talbetix.game.fragment.GameCenterViewModel;
import com.talbetix.soulu.login.fragment.HobbyAdapter;
import com.talbetix.soulu.calvofen.fragment.GiftRecordListAdapter;
import com.talbetix.soulu.user.badges.viewmodel.UserBadgeDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateSupplier implements Function0 {

    /**
     * This is read on each invoke; codes 0 to 4 have their own cases, and any other value takes
     * the default reporting path.
     */
    public final int kind;

    public DelegateSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String method = "viewModel_delegate$lambda$1";
                String sourceClass = "com/talbetix/soulu/user/badges/UserBadgeDialogFragment";
                TraceLog.beginTrace(method, sourceClass);
                // A new factory is built on every invoke, and nothing is cached here.
                UserBadgeDialogViewModel.Factory factory = new UserBadgeDialogViewModel.Factory();
                TraceLog.endTrace(method, sourceClass);
                return factory;
            case 1:
                return BaseApp.Companion.getWebViewWrapperService();
            case 2:
                // The factory always gets the fixed argument "1", and no trace is recorded for
                // this kind.
                return new GameCenterViewModel.Factory("1");
            case 3:
                String method2 = "dataAdapter_delegate$lambda$2";
                String sourceClass2 = "com/talbetix/soulu/calvofen/fragment/UserGiftRecordFragment";
                TraceLog.beginTrace(method2, sourceClass2);
                // A fresh adapter is returned on each call, created between the begin and end
                // trace calls.
                GiftRecordListAdapter giftRecordListAdapter = new GiftRecordListAdapter();
                TraceLog.endTrace(method2, sourceClass2);
                return giftRecordListAdapter;
            case 4:
                // This case only records a trace and returns Unit.
                String method3 = "bind$lambda$2$lambda$1";
                String sourceClass3 = "com/talbetix/soulu/login/fragment/HobbyAdapter$ViewHolder";
                TraceLog.beginTrace(method3, sourceClass3);
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace(method3, sourceClass3);
                return unit;
            default:
                // Sends a report with extra1 set to the Google login channel value and actionParam
                // set to "no_net", then ends the onGoogleClick$lambda$16 trace before returning
                // Unit.
                android.support.v4.media.session.u5d4.ה("onGoogleClick$lambda$16", "com/talbetix/soulu/user/ui/setting/BindAccountFragment", "register_bind_channel_click").extra1(LoginChannel.GOOGLE.getValue()).actionParam("no_net").send();
                Unit unit2 = Unit.INSTANCE;
                TraceLog.endTrace("onGoogleClick$lambda$16", "com/talbetix/soulu/user/ui/setting/BindAccountFragment");
                return unit2;
        }
    }
}
