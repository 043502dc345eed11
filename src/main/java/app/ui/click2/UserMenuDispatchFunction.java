/*
 * One unary callback serves four callers selected by kind: styling a gray background builder,
 * recording a trace span with no other effect, showing a toast for a blocked-user result, and
 * resetting the home filter. Every branch returns Unit, so callers rely only on the side effects.
 */
package app.ui.click2;

import app.homefilter.HomeFilterLiveData;
import app.trace.TraceLog;
import app.util.ToastHelper;

import com.talbetix.soulu.common.data.BlockedUserInfo;
import com.talbetix.soulu.home.dailytask.TaskHelper;

import background.BgDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserMenuDispatchFunction implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 3 make invoke a no-op that returns Unit.
     */
    public final int kind;

    public UserMenuDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                TaskHelper.styleGrayBgCase10((BgDsl) arg);
                return Unit.INSTANCE;
            case 1:
                {
                    // Only the trace span is recorded, and the argument is ignored.
                    TraceLog.beginTrace("onCreate$lambda$3", "com/talbetix/soulu/user/ui/me/GiftWallActivity");
                    Unit unit = Unit.INSTANCE;
                    TraceLog.endTrace("onCreate$lambda$3", "com/talbetix/soulu/user/ui/me/GiftWallActivity");
                    return unit;
                }
            case 2:
                {
                    // The cast accepts null, so an absent result reaches the check below instead
                    // of failing here.
                    BlockedUserInfo info = (BlockedUserInfo) arg;
                    TraceLog.beginTrace("showAdminMenu$lambda$14$lambda$13$lambda$12$lambda$11",
                            "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
                    // A null info shows nothing; any non-null value shows the same fixed string
                    // resource, whatever its contents.
                    if (info != null) {
                        ToastHelper.show(com.talbetix.soulu.R.string.Identity_Manage_16);
                    }
                    Unit unit = Unit.INSTANCE;
                    TraceLog.endTrace("showAdminMenu$lambda$14$lambda$13$lambda$12$lambda$11",
                            "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
                    return unit;
                }
            case 3:
                {
                    TraceLog.beginTrace("_init_$lambda$1", "com/talbetix/soulu/common/filter/HomeFilterLiveData");
                    // A user refresh (another account) resets the home filter; the argument is not used.
                    HomeFilterLiveData.INSTANCE.reset();
                    Unit unit = Unit.INSTANCE;
                    TraceLog.endTrace("_init_$lambda$1", "com/talbetix/soulu/common/filter/HomeFilterLiveData");
                    return unit;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
