/*
 * Sends analytics events to two destinations. report() looks up a NewsDataService by navigation
 * path. If the lookup fails, the event is queued in pendingReports. Otherwise it uploads this
 * event and then drains the queue. For each event, uploadReport first passes a bundle to the
 * service when an upload URL is configured. It then checks the event against a block list held in
 * remote config. Events that are not blocked are tracked through the SDK in ThinkingSdkHolder,
 * after the common properties are applied. Both steps depend on init having stored a provider.
 */
package analytics2;

import app.config.AppConfig;
import app.report.DataReportConfig;
import app.trace.TraceLog;
import app.util.AdjustDeeplinkHandler;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.talbetix.analytics.data.ReportInfo;
import com.talbetix.analytics.service.NewsDataService;
import com.talbetix.soulu.common.report.Report;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.RemoteConfig;

import app.image.JsonUtils;

/**
 * 数数打点逻辑
 */
public final class ReportDispatcher {

    /**
     * Created eagerly when the class loads. INSTANCE and getInstance() return this same object.
     */
    @NotNull
    public static final ReportDispatcher instance = new ReportDispatcher();

    /** The shared dispatcher, under the names other screens use. */
    @NotNull
    public static final ReportDispatcher INSTANCE = instance;

    @NotNull
    public static ReportDispatcher getInstance() {
        return instance;
    }

    /**
     * Holds events reported while the service could not be resolved. Copy-on-write lets report()
     * iterate over a snapshot while other threads keep adding.
     */
    @NotNull
    public static final CopyOnWriteArrayList<ReportInfo> pendingReports = new CopyOnWriteArrayList<>();

    public static final String TAG = ReportDispatcher.class.getSimpleName();

    /**
     * Null until init runs. uploadReport tests it before the service upload and again before
     * tracking, so with no provider every event ends at the error log.
     */
    @Nullable
    public static DataReportConfig superPropertyProvider;

    /** Sets the provider of the common properties; until then reports are only logged. */
    public static void init(@NotNull Context context, @NotNull DataReportConfig provider) {
        superPropertyProvider = provider;
    }

    public static void uploadReport(final ReportInfo reportInfo, NewsDataService service) {
        if (superPropertyProvider != null) {
            TraceLog.begin("getAdcUpLoadUrl", "com/talbetix/soulu/common/report/DataReportConfig");
            String url;
            // Test builds use a fixed test endpoint. Other builds take the URL from AppConfig.
            if (AppConfig.isTest) {
                url = "http://test-adc.analytics.example/report/";
            } else {
                url = AppConfig.getDataReportUrl();
            }
            TraceLog.end("getAdcUpLoadUrl", "com/talbetix/soulu/common/report/DataReportConfig");
            // The URL only decides whether the upload happens; it is not passed to uploadNewsData.
            if (url != null && url.length() > 0) {
                try {
                    // Any exception from the service is dropped so that the tracking step below
                    // still runs.
                    service.uploadNewsData(reportInfo.toBundle());
                } catch (Exception e2) {
                }
            }
        }
        if (superPropertyProvider != null) {
            String reportEventName = reportInfo.getEventName();
            JSONObject reportProperty = reportInfo.getProperty();
            TraceLog.begin("needUpLoadToShuShu", "com/talbetix/soulu/common/report/DataReportConfig");
            // This Report is used only to match against the block list.
            Report report = new Report(reportEventName, reportProperty);
            TraceLog.begin("isBlockThinkingData", "com/talbetix/soulu/common/report/ShuShuReportHelper");
            // events without a name are always blocked
            boolean isBlockThinkingData = true;
            if (!TextUtils.isEmpty(report.eventName)) {
                TraceLog.begin("getThinkingDataBlockListEvent", "com/talbetix/soulu/common/report/ShuShuReportHelper");
                List<Report> blockList = new ArrayList<>();
                try {
                    // The list is read and parsed again on every event. If parsing fails, the list
                    // stays empty, so nothing is blocked.
                    blockList = (List<Report>) JsonUtils.fromJson(RemoteConfig.getInstance().getString("shushu_black_list"), JsonUtils.listTypeOf(Report.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null result, such as from an absent config value, is also treated as an empty
                // list.
                if (blockList == null) {
                    blockList = new ArrayList<>();
                }
                TraceLog.end("getThinkingDataBlockListEvent", "com/talbetix/soulu/common/report/ShuShuReportHelper");
                isBlockThinkingData = false;
                // an entry matches when the event name is equal and every non-empty field of the entry is equal too
                for (Report blocked : blockList) {
                    // Example: an entry with eventName "click" and all other fields empty blocks
                    // every "click" event. Adding itemId "7" to that entry narrows it to "click"
                    // events whose itemId is "7".
                    if (TextUtils.equals(blocked.eventName, report.eventName)
                            && (TextUtils.isEmpty(blocked.itemId) || TextUtils.equals(blocked.itemId, report.itemId))
                            && (TextUtils.isEmpty(blocked.refer) || TextUtils.equals(blocked.refer, report.refer))
                            && (TextUtils.isEmpty(blocked.actionParam) || TextUtils.equals(blocked.actionParam, report.actionParam))
                            && (TextUtils.isEmpty(blocked.label) || TextUtils.equals(blocked.label, report.label))
                            && (TextUtils.isEmpty(blocked.extra) || TextUtils.equals(blocked.extra, report.extra))
                            && (TextUtils.isEmpty(blocked.extra1) || TextUtils.equals(blocked.extra1, report.extra1))
                            && (TextUtils.isEmpty(blocked.extra2) || TextUtils.equals(blocked.extra2, report.extra2))
                            && (TextUtils.isEmpty(blocked.extra3) || TextUtils.equals(blocked.extra3, report.extra3))
                            && (TextUtils.isEmpty(blocked.extra4) || TextUtils.equals(blocked.extra4, report.extra4))) {
                        isBlockThinkingData = true;
                        break;
                    }
                }
            }
            TraceLog.end("isBlockThinkingData", "com/talbetix/soulu/common/report/ShuShuReportHelper");
            TraceLog.end("needUpLoadToShuShu", "com/talbetix/soulu/common/report/DataReportConfig");
            if (!isBlockThinkingData) {
                JSONObject JsonProperty = null;
                if (superPropertyProvider != null) {
                    // Common properties are fetched and set as super properties before each track,
                    // so every event carries the provider's values at send time.
                    JsonProperty = superPropertyProvider.getCommonProperties(true);
                }
                // While the holder's SDK is null, super properties are not set and nothing is
                // tracked.
                ThinkingAnalyticsSDK sdk = ThinkingSdkHolder.sdk;
                if (sdk != null) {
                    sdk.setSuperProperties(JsonProperty);
                }
                String eventName = reportInfo.getEventName();
                JSONObject property = reportInfo.getProperty();
                if (!TextUtils.isEmpty(eventName)) {
                    // Example: property {"readtime":"12.5"} yields readTimeNum 12.5. A missing or
                    // non-numeric readtime makes getString or parseDouble throw, which leaves time
                    // at 0.0.
                    double time = 0.0d;
                    if (property != null) {
                        try {
                            String string = property.getString("readtime");
                            if (string != null) {
                                time = Double.parseDouble(string);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    if (property != null) {
                        try {
                            // readTimeNum is added to every non-null property, even when readtime
                            // was absent. A null property is tracked without it.
                            property.put("readTimeNum", time);
                        } catch (JSONException e) {
                            // org.json rejects non-finite doubles, so a readtime of "NaN" makes
                            // put throw. That exception is rethrown unchecked.
                            throw sneakyThrow(e);
                        }
                    }
                    Objects.toString(property);
                    ThinkingAnalyticsSDK sdk2 = ThinkingSdkHolder.sdk;
                    if (sdk2 != null) {
                        sdk2.track(eventName, property);
                    }
                }
                // Returning here means the error log below runs only for blocked events or when no
                // provider is set.
                return;
            }
        }
        Log.e(TAG, "数数打点被过滤: " + reportInfo + ".eventName " + reportInfo + ".property");
    }

    /**
     * The call is ignored only when the name is empty and the property is null together. A name
     * alone, or a property alone, still goes through.
     */
    public final void report(@Nullable String eventName, @Nullable JSONObject property) {
        if (TextUtils.isEmpty(eventName) && property == null) {
            return;
        }
        NewsDataService newsDataService = null;
        // The service is looked up again on every call. Any result that is not a NewsDataService
        // leaves the event queued.
        Object navigationResult = AdjustDeeplinkHandler.navigateTo("/plugin_analytics/NewsDataServiceImpl");
        if (navigationResult instanceof NewsDataService) {
            newsDataService = (NewsDataService) navigationResult;
        }
        if (newsDataService == null) {
            pendingReports.add(new ReportInfo(eventName, property));
            return;
        }
        // The current event goes out before the queued ones. If A and B were queued and C arrives
        // once the service resolves, the upload order is C, A, B.
        uploadReport(new ReportInfo(eventName, property), newsDataService);
        if (pendingReports.size() > 0) {
            for (ReportInfo reportInfo: pendingReports) {
                uploadReport(reportInfo, newsDataService);
            }
            pendingReports.clear();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
