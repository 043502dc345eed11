/*
 * Holds the user's chat-switch state in one static MutableLiveData and lets callers observe it,
 * read the intimate switch, trigger a reload or change the switch locally. userConfigObservable is
 * the same object as userConfigLiveData, so observers of getUserConfig see every postValue made
 * here. Loading the class also posts an InitRunnable through ThreadUtils. refresh launches
 * UserConfigRefreshTask only when a login token is present.
 */
package app.config;

import androidx.lifecycle.MutableLiveData;

import app.session.UserInfoService;
import app.trace.TraceLog;
import app.ui.click2.LazyInitDispatcher;
import app.util.InitRunnable;
import app.util.ThreadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatSwitchLiveData {

    @NotNull
    public static final MutableLiveData<ChatSwitchState> userConfigLiveData;

    @NotNull
    public static final MutableLiveData<ChatSwitchState> userConfigObservable;

    static {
        userConfigLiveData = new MutableLiveData<>();
        // This points at the same instance rather than wrapping it, so both fields always refer to
        // one LiveData.
        userConfigObservable = userConfigLiveData;
    }

    static {
        // Static blocks run in textual order, so this runs once on first class load, after both
        // LiveData fields are set.
        ThreadUtils.post(new InitRunnable(2));
    }

    @NotNull
    public static MutableLiveData getUserConfig() {
        TraceLog.beginTrace("getUserConfig", "com/talbetix/soulu/common/config/UserConfigService");
        TraceLog.endTrace("getUserConfig", "com/talbetix/soulu/common/config/UserConfigService");
        return userConfigObservable;
    }

    public static boolean isIntimateSwitchEnable() {
        TraceLog.beginTrace("isIntimateSwitchEnable", "com/talbetix/soulu/common/config/UserConfigService");
        ChatSwitchState it = userConfigLiveData.getValue();
        // Stays false while no state has been set yet.
        boolean enabled = false;
        if (it != null) {
            enabled = it.isIntimateSwitchEnable();
        }
        TraceLog.endTrace("isIntimateSwitchEnable", "com/talbetix/soulu/common/config/UserConfigService");
        return enabled;
    }

    /** Reloads the config, with no callback. */
    public static void refresh() {
        refresh(null);
    }

    public static void refresh(@Nullable LazyInitDispatcher lazyInitDispatcher) {
        TraceLog.beginTrace("refresh", "com/talbetix/soulu/common/config/UserConfigService");
        String token = UserInfoService.getToken();
        // A null or empty token skips the reload, and the dispatcher is then not used at all.
        if (token != null && token.length() != 0) {
            UserConfigRefreshTask.launch(lazyInitDispatcher);
            TraceLog.endTrace("refresh", "com/talbetix/soulu/common/config/UserConfigService");
            return;
        }
        TraceLog.endTrace("refresh", "com/talbetix/soulu/common/config/UserConfigService");
    }

    public static void updateIntimateSwitch(boolean enabled) {
        TraceLog.beginTrace("updateIntimateSwitch", "com/talbetix/soulu/common/config/UserConfigService");
        MutableLiveData mutableLiveData = userConfigLiveData;
        ChatSwitchState chatSwitchState = (ChatSwitchState) mutableLiveData.getValue();
        if (chatSwitchState != null) {
            // The flag is encoded as the string "1" for on and "2" for off, and the state object
            // is changed in place.
            chatSwitchState.setIntimateSwitch(enabled ? "1" : "2");
        }
        // This posts even when the current value is null, which sends null to observers again.
        // postValue allows the call from any thread.
        mutableLiveData.postValue(chatSwitchState);
        TraceLog.endTrace("updateIntimateSwitch", "com/talbetix/soulu/common/config/UserConfigService");
    }
}
