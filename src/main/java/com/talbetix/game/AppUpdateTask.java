/*
 * Adapts several unrelated one-argument callbacks to a single Kotlin Function1, with an int fixed
 * at construction choosing which body invoke runs. Each case first casts the argument to the type
 * it expects and then runs its side effect, such as a handler call, a pair of trace calls, a
 * dialog or a toast. Every case except case 5 returns Unit, and case 5 returns whether the
 * argument was null.
 */
package com.talbetix.game;

import app.util.ToastHelper;

import app.helper.CoinListDialogLauncher;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.app.MainActivity;
import com.talbetix.soulu.common.data.BlockedUserInfo;
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder;
import com.talbetix.wallet.aristocracy.AristocracyActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.event5.PollEvent;

/* One Function1 shared by several callbacks; classId selects which body runs. */
public final class AppUpdateTask implements Function1 {
    /**
     * Set once by a constructor and never changed. The values 0 to 5 pick a case, and any other
     * value falls to the default branch.
     */
    public final int classId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // A non-null argument of another type throws ClassCastException here, before the
                // handler runs. The cast value itself is not passed on.
                PollEvent event = (PollEvent) obj;
                PollEventHandler.handle();
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                boolean shouldHandleDeepLink = MainActivity.shouldHandleDeepLink;
                TraceLog.beginTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                u69f_2.א("", "");
                Objects.toString(th);
                TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                return unit;
            case 2:
                ((Long) obj).getClass();
                int aristocracyDefault = AristocracyActivity.DEFAULT_INT;
                CoinListDialogLauncher.showCoinListDialog("noblepage", null, null, true, 14);
                return unit;
            case 3:
                Throwable emptyToken = (Throwable) obj;
                TraceLog.beginTrace("_init_$lambda$3", "com/talbetix/soulu/user/ui/me/MeInformationViewModel");
                TraceLog.endTrace("_init_$lambda$3", "com/talbetix/soulu/user/ui/me/MeInformationViewModel");
                return unit;
            case 4:
                BlockedUserInfo models = (BlockedUserInfo) obj;
                UserLinkInfoViewDarkHolder.Companion holderDefault = UserLinkInfoViewDarkHolder.Companion;
                TraceLog.beginTrace("showHostMenu$lambda$26$lambda$25$lambda$20$lambda$19",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
                // The toast is shown only for a non-null value, but a null value still reaches
                // endTrace, so the trace is closed either way.
                if (models != null) {
                    ToastHelper.showToast(com.talbetix.soulu.R.string.Identity_Manage_17);
                }
                TraceLog.endTrace("showHostMenu$lambda$26$lambda$25$lambda$20$lambda$19",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
                return unit;
            case 5:
                // Returns Boolean.TRUE for null and Boolean.FALSE for anything else.
                return Boolean.valueOf(obj == null);
            default:
                // Covers every other id, such as -1 or 6. The String cast rejects arguments of
                // other types, but the value is not used.
                String it = (String) obj;
                return unit;
        }
    }

    public AppUpdateTask(int classId) {
        this.classId = classId;
    }

    /**
     * The activity argument is not stored. This constructor is the same as passing 1, so invoke
     * runs the Throwable tracing case.
     */
    public AppUpdateTask(MainActivity mainActivity) {
        this.classId = 1;
    }
}
