/*
 * Keeps one static Boolean LiveData for the match-show flag, starting as false. getMatchShow
 * returns that same instance between trace calls, so every caller observes or sets one shared
 * value.
 */
package app.config;

import androidx.lifecycle.MutableLiveData;

import app.trace.TraceLog;

import org.jetbrains.annotations.NotNull;

public final class MatchCallLiveData {
    @NotNull
    public static final MutableLiveData<Boolean> matchShowLiveData = new MutableLiveData<>(false);

    @NotNull
    public static MutableLiveData getMatchShow() {
        TraceLog.beginTrace("getMatchShow", "com/talbetix/soulu/common/config/MatchConfigHelper");
        MutableLiveData<Boolean> liveData = matchShowLiveData;
        TraceLog.endTrace("getMatchShow", "com/talbetix/soulu/common/config/MatchConfigHelper");
        return liveData;
    }
}
