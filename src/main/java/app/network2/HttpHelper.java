/*
 * Holds the app's two lazily built OkHttp clients: the API client used by the Retrofit providers,
 * and a separate client returned by getInstanceGlide. Both use double-checked locking on volatile
 * fields and share the HttpHelper.class lock, so building one briefly blocks the other. The API
 * client reads its RemoteConfig and AppConfig settings only at first build, and later changes to
 * them do not affect the built client.
 */
package app.network2;

import app.config.AppConfig;
import app.trace.TraceLog;
import app.util.SdkCallbackAdapter;


import network.performance.HttpPerformanceListener;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import remoteconfig.RemoteConfig;

public final class HttpHelper {

    public static volatile OkHttpClient client;
    public static volatile OkHttpClient glideClient;

    public static OkHttpClient getInstance() {
        TraceLog.beginTrace("getInstance", "com/talbetix/soulu/common/network/HttpHelper");
        if (HttpHelper.client == null) {
            synchronized (HttpHelper.class) {
                try {
                    if (HttpHelper.client == null) {
                        int maxRequests = (int) RemoteConfig.getInstance().getValue("dispatcher_max_requests_per_host");
                        // Applies a floor of five: a remote value of 3 or 0 becomes 5, while 8
                        // stays 8.
                        maxRequests = Math.max(maxRequests, 5);
                        Dispatcher dispatcher = new Dispatcher();
                        dispatcher.setMaxRequestsPerHost(maxRequests);
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // Application interceptors run on requests in the order they are added, so
                        // header and login handling come before the optional logger and the hybrid
                        // encryption pair at the end. Responses travel back through them in
                        // reverse order.
                        builder.dns(ApiDns.Companion.getINSTANCE())
                                .connectTimeout(20L, TimeUnit.SECONDS)
                                .readTimeout(30L, TimeUnit.SECONDS)
                                .writeTimeout(30L, TimeUnit.SECONDS)
                                .dispatcher(dispatcher)
                                .eventListenerFactory(HttpPerformanceListener.FACTORY)
                                .addInterceptor(new CommonHeaderInterceptor())
                                .addInterceptor(new LoginInterceptor())
                                .addInterceptor(new XIpCountryInterceptor());
                        boolean value = RemoteConfig.getInstance().getBoolean("okhttp_log");
                        // BODY-level logging prints full request and response bodies. It is turned
                        // on by the remote okhttp_log flag or by AppConfig.isTest.
                        if (value || AppConfig.isTest) {
                            HttpLoggingInterceptor httpLoggingInterceptor =
                                    new HttpLoggingInterceptor(new SdkCallbackAdapter(3));
                            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                            builder.addInterceptor(httpLoggingInterceptor);
                        }

                                // These are added after the logger, so logged requests are seen
                                // before HybridEncryptionInterceptor runs, and logged responses
                                // are seen after HybridDecryptionInterceptor has handled them.
                                builder.addInterceptor(new HybridEncryptionInterceptor())
                                .addInterceptor(new HybridDecryptionInterceptor());

                        OkHttpClient okHttpClient = builder.build();
                        HttpHelper.client = okHttpClient;
                    }
                } catch (Throwable th) {
                    TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/network/HttpHelper");
                    throw th;
                }
            }
        }
        OkHttpClient okHttpClient2 = HttpHelper.client;
        TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/network/HttpHelper");
        return okHttpClient2;
    }

    public static OkHttpClient getInstanceGlide() {
        TraceLog.beginTrace("getInstanceGlide", "com/talbetix/soulu/common/network/HttpHelper");
        if (HttpHelper.glideClient == null) {
            synchronized (HttpHelper.class) {
                try {
                    if (HttpHelper.glideClient == null) {
                        // This client has only 60-second timeouts and the performance listener. It
                        // gets none of the API client's DNS, dispatcher limit or interceptors.
                        OkHttpClient glideClient = new OkHttpClient.Builder()
                                .connectTimeout(60L, TimeUnit.SECONDS)
                                .readTimeout(60L, TimeUnit.SECONDS)
                                .writeTimeout(60L, TimeUnit.SECONDS)
                                .eventListenerFactory(HttpPerformanceListener.FACTORY)
                                .build();
                        HttpHelper.glideClient = glideClient;
                    }
                } catch (Throwable th) {
                    TraceLog.endTrace("getInstanceGlide", "com/talbetix/soulu/common/network/HttpHelper");
                    throw th;
                }
            }
        }
        OkHttpClient okHttpClient = HttpHelper.glideClient;
        TraceLog.endTrace("getInstanceGlide", "com/talbetix/soulu/common/network/HttpHelper");
        return okHttpClient;
    }
}
