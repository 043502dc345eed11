/*
 * Collects shared static builders and dispatchers for config links, plus helpers that build web
 * page URLs. getReportUrl hands its work to the ReportUserLambda instance. The task-center URL is
 * assembled here from the app scheme, the new wap host, the current country and language, and the
 * optional refer, taskId and type query values. buildTaskCenterUrlWithDefault is the entry that
 * applies a default mask before calling buildTaskCenterUrl.
 */
package app.config;

import app.dispatch3.CallbackDispatcher;
import app.room.util.ActionDispatcher;
import room.RoomEventDispatcher;
import app.trace.TraceLog;
import unnamed.CommonHelper;
import unnamed.MediaCallback;
import app.util.HTProtectCallbacks;
import app.util.LanguageHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeStringGetter {

    @NotNull
    public static final ReportUserLambda taskCenterDefaultState = new ReportUserLambda(0);

    @NotNull
    public static final ReportRoomUrlBuilder commonConfigState = new ReportRoomUrlBuilder();

    @NotNull
    public static final RoomEventDispatcher fieldHolderPrimary = new RoomEventDispatcher(2);

    @NotNull
    public static final CallbackDispatcher fieldHolderSecondary = new CallbackDispatcher(2);

    @NotNull
    public static final ActionDispatcher fieldHolderTertiary = new ActionDispatcher(2);

    @NotNull
    public static final ReportPostUrlBuilder configLoader = new ReportPostUrlBuilder();

    /** (userId, refer) to the profile page's link. */
    @NotNull
    public static final UserCenterUrlBuilder urlFormatter = new UserCenterUrlBuilder();

    /**
     * The page that reports the user id, opened from source (e.g. "imChat"); built by
     * taskCenterDefaultState, the REPORT_USER builder.
     */
    @NotNull
    public static String getReportUrl(@Nullable String id, @Nullable String source) {
        // The builder returns an Object, so the result is cast to String.
        return (String) taskCenterDefaultState.invoke(id, source);
    }

    /**
     * Bit 0 of mask set means refer was omitted, so it is passed as null; taskId and type are always
     * null from this entry point.
     */
    public static String buildTaskCenterUrlWithDefault(int mask, String refer) {
        TraceLog.beginTrace("SETTING_TASK_CENTER$default", "com/talbetix/soulu/common/config/CommonConfigKt");
        // For example, mask 1 with refer "home" passes null, while mask 0 keeps "home". Only bit 0
        // is read, so mask 2 also keeps it.
        String url = buildTaskCenterUrl((mask & 1) != 0 ? null : refer, null, null);
        TraceLog.endTrace("SETTING_TASK_CENTER$default", "com/talbetix/soulu/common/config/CommonConfigKt");
        return url;
    }

    @NotNull
    public static String buildTaskCenterUrl(@Nullable String refer, @Nullable String taskId, @Nullable String type) {
        TraceLog.beginTrace("SETTING_TASK_CENTER", "com/talbetix/soulu/common/config/CommonConfigKt");
        String scheme = AppConfig.scheme;
        String wapHostNew = AppConfig.getWapHostNew();
        String country = LanguageHelper.getCountry();
        String lang = LanguageHelper.getLang();
        StringBuilder builder = HTProtectCallbacks.concatStrings(scheme, "://", wapHostNew, "/mine_task?country=", country);
        // Appends to the same builder in place, so the order of these calls fixes the query order.
        MediaCallback.appendAll(builder, "&lang=", lang, "&refer=", refer);
        // The last helper returns the finished String built from the shared builder.
        String url = CommonHelper.appendAll(builder, "&taskId=", taskId, "&type=", type);
        TraceLog.endTrace("SETTING_TASK_CENTER", "com/talbetix/soulu/common/config/CommonConfigKt");
        return url;
    }
}
