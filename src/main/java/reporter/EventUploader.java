/*
 * Sends a serialized event batch as a protobuf POST to the event report URL through the shared
 * OkHttp client, and returns the HTTP status code, or -1 when there is no data or the call throws.
 * Callers in this package treat only 200 as success. The executor runs these upload tasks: 4 core
 * threads and up to 20 in total, handing each task directly to a thread through a
 * SynchronousQueue. When all 20 threads are busy, DiscardPolicy drops the new task without an
 * error. Idle threads beyond the core four end after 60 seconds.
 */
package reporter;

import com.google.android.gms.internal.play_billing.u5e4_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.netease.caipiao.dcsdk.Sprite;
import com.netease.caipiao.dcsdk.utils.TimeUtils;

import remoteconfig.RemoteConfig;
import crash.CrashReporter;
import network.HttpClients;
import app.report.DataReportConfig;
import app.trace.TraceLog;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class EventUploader {

    public static final MediaType PROTOBUF_TYPE = MediaType.parse("application/x-google-protobuf");
    private static final int MAX_CONCURRENT_NUM = 4;
    /**
     * 5 × 4 = 20 threads during peaks.
     */
    private static final int MAX_CONCURRENT_NUM_IN_PEAK = 5 * MAX_CONCURRENT_NUM;
    public final ThreadPoolExecutor executor;
    public final ReportDispatcher dispatcher;

    public EventUploader(ReportDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        executor = new ThreadPoolExecutor(MAX_CONCURRENT_NUM, MAX_CONCURRENT_NUM_IN_PEAK,
                60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Static and stateless, so upload tasks call it from any pool thread without a lock.
     */
    public static int upload(byte[] data) {
        Response response = null;
        if (data != null && data.length != 0) {
            final RequestBody body = RequestBody.create(PROTOBUF_TYPE, data);
            Request request = new Request.Builder()
                    .url(Sprite.getInstance().getEventReportUrl())
                    .post(body)
                    .build();
            try {
                response = FirebasePerfOkHttpClient.execute(
                        HttpClients.Holder.INSTANCE.client.newCall(request));
                // The response is checked against the clock before its code is returned, and only
                // if execute did not throw.
                TimeUtils.checkClock(response);
                return response.code();
            } catch (Exception e) {
                u5e4_2 service = null;
                // The exception is recorded for crash reporting only if the provider and its
                // service are non-null and the remote flag "upload_report_error" is true. It is
                // printed in every case.
                DataReportConfig provider = analytics2.ReportDispatcher.superPropertyProvider;
                if (provider != null) {
                    TraceLog.begin("getAnalyticsConfigService", "com/talbetix/soulu/common/report/DataReportConfig");
                    service = provider.analyticsConfigService;
                    TraceLog.end("getAnalyticsConfigService", "com/talbetix/soulu/common/report/DataReportConfig");
                }
                if (service != null) {
                    TraceLog.begin("reportFirebase", "com/talbetix/soulu/common/service/AnalyticsConfigServiceImpl");
                    if (RemoteConfig.getInstance().getBoolean("upload_report_error"))
                        CrashReporter.getInstance().recordException(e); // report error to firebase
                    TraceLog.end("reportFirebase", "com/talbetix/soulu/common/service/AnalyticsConfigServiceImpl");
                }
                e.printStackTrace();
            } finally {
                // The body is closed in every path, including after the status code has been read
                // for the return value.
                if (response != null && response.body() != null)
                    response.body().close();
            }
            return -1;
        }
        return -1;
    }
}
