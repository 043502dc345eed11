/*
 * Lazy value supplier whose invoke builds a different value for each index given at construction.
 * Some indexes return a new object, such as a view-model factory or an adapter. Others read remote
 * config or AppConfig at call time, such as the comma-separated user list, the program list URL
 * and the dialog delay. Index 6 reads cached failed-login info, and index 7 starts a background
 * user refresh and returns Unit. Any index outside 0 to 7 returns a BackpackExpiredViewModel
 * factory.
 */
package app.util;

import com.talbetix.func.backpack.list.viewmodel.BackpackExpiredViewModel;
import com.talbetix.func.lantaren.ui.search.SearchRoomAdapter;
import com.talbetix.soulu.common.viewmodel.GameViewModel;
import com.talbetix.soulu.login.api.LoginTypeInfo;
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment;
import com.tencent.mars.xlog.Log;

import app.config.ApolloConfig;
import app.config.AppConfig;
import app.trace.TraceLog;

import coroutine.AppScope;
import coroutines.CoroutineLauncher;
import app.login.util.LoginTypeCache;
import scheduler.IoDispatcher;
import user.RefreshSuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LazyProvider implements Function0 {
    /**
     * Indexes 0 to 7 each have their own branch. Every other value, negatives included, reaches
     * the default branch.
     */
    public final int caseIndex;

    public LazyProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // This stays null unless case 6 finds non-empty failure info.
        LoginTypeInfo loginTypeInfo = null;
        switch (caseIndex) {
            case 0: {
                TraceLog.beginTrace("log_white_list_delegate$lambda$0", "com/talbetix/soulu/common/utils/LogFileUploadUtils");
                List defaultList = new ArrayList<>();
                String userListValue = ApolloConfig.getString("log_user_list");
                // A null or empty config string gives an empty mutable list. Otherwise the string
                // is split on commas with no limit, so "a,b" gives [a, b] and "a," gives [a, ""],
                // keeping the trailing empty entry.
                List userList = userListValue != null && userListValue.length() > 0
                        ? StringsKt.split(userListValue, new String[]{","}, false, 0) : defaultList;
                TraceLog.endTrace("log_white_list_delegate$lambda$0", "com/talbetix/soulu/common/utils/LogFileUploadUtils");
                return userList;
            }
            case 1:
                return new GameViewModel.Factory();
            case 2: {
                TraceLog.beginTrace("PROGRAM_LIST$lambda$10", "com/talbetix/soulu/common/config/CommonConfigKt");
                String programListUrl = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppConfig.getHost(),
                        "/program_list");
                TraceLog.endTrace("PROGRAM_LIST$lambda$10", "com/talbetix/soulu/common/config/CommonConfigKt");
                return programListUrl;
            }
            case 3: {
                TraceLog.beginTrace("task_dialog_delay_second_delegate$lambda$0",
                        "com/talbetix/soulu/common/utils/dialog/DialogQueue");
                // The config value is in seconds and is converted to milliseconds, so the default
                // 5 becomes 5000. The result is returned boxed as a Long.
                long delayMillis = ApolloConfig.getLong("task_dialog_delay_second", 5L) * 1000;
                TraceLog.endTrace("task_dialog_delay_second_delegate$lambda$0",
                        "com/talbetix/soulu/common/utils/dialog/DialogQueue");
                return delayMillis;
            }
            case 4:
                return new SearchRoomAdapter();
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                TraceLog.beginTrace("loginTypeInfo_delegate$lambda$42",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                List<String> loginTypes = LoginTypeCache.INSTANCE.getExcludedLoginTypes();
                TraceLog.beginTrace("getFailLoginTypeInfo", "com/talbetix/soulu/login/util/LoginTypeUtil");
                Log.i("LoginTypeUtil", "getFailLoginTypeInfo " + LoginTypeCache.INSTANCE.getFailLoginTypeInfo());
                // Cached info that counts as empty returns null. Otherwise the same cached object
                // is returned. The inner trace is closed on both paths.
                if (LoginTypeCache.INSTANCE.isResponseDataEmpty(LoginTypeCache.INSTANCE.getFailLoginTypeInfo())) {
                    TraceLog.endTrace("getFailLoginTypeInfo", "com/talbetix/soulu/login/util/LoginTypeUtil");
                } else {
                    loginTypeInfo = LoginTypeCache.INSTANCE.getFailLoginTypeInfo();
                    TraceLog.endTrace("getFailLoginTypeInfo", "com/talbetix/soulu/login/util/LoginTypeUtil");
                }
                TraceLog.endTrace("loginTypeInfo_delegate$lambda$42",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                return loginTypeInfo;
            }
            case 7: {
                TraceLog.beginTrace("refresh$lambda$12", "com/talbetix/soulu/common/user/UserInfoService");
                AppScope appScope = AppScope.INSTANCE;
                // The refresh runs on the IO dispatcher in the app-wide scope, so it is not tied
                // to any screen.
                CoroutineLauncher.launch(appScope, IoDispatcher.INSTANCE, null, new RefreshSuspendLambda(2, null), 2);
                // invoke returns Unit right away, while the launched refresh finishes later on its
                // own.
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("refresh$lambda$12", "com/talbetix/soulu/common/user/UserInfoService");
                return unit;
            }
            default:
                return new BackpackExpiredViewModel.Factory();
        }
    }
}
