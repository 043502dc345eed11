/*
 * Lazily builds one holder with two Retrofit instances over HttpHelper's shared client: one rooted
 * at the /api/voice/ path of the configured host, and one at the host root. createService, create
 * and get all lead to the same double-checked, volatile singleton. Service creation uses only the
 * api instance, and the host-root instance is reached through its field. Construction also starts
 * device bandwidth sampling, as ApiProvider does.
 */
package app.network2;

import app.config.AppConfig;
import app.trace.TraceLog;


import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TtRetrofitUtils {
    public static volatile TtRetrofitUtils instance;

    public final Retrofit apiRetrofit;
    public final Retrofit hostRetrofit;

    public static <T> T createService(Class<T> service) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/common/network/TtRetrofitUtils");
        T t = getInstance().apiRetrofit.create(service);
        TraceLog.endTrace("create", "com/talbetix/soulu/common/network/TtRetrofitUtils");
        return t;
    }
    public TtRetrofitUtils() {
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        TraceLog.beginTrace("getBaseUrl", "com/talbetix/soulu/common/config/TTCommonConfig");
        String scheme = AppConfig.scheme;
        String apiBaseUrl = scheme + "://" + AppConfig.getHost() + "/api/voice/";
        TraceLog.endTrace("getBaseUrl", "com/talbetix/soulu/common/config/TTCommonConfig");
        apiRetrofit = apiBuilder
                .baseUrl(apiBaseUrl)
                .client(HttpHelper.getInstance())
                .addConverterFactory(
                        GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create())
                .build();

        Retrofit.Builder hostBuilder = new Retrofit.Builder();
        hostRetrofit = hostBuilder
                .baseUrl(new StringBuilder(scheme).append("://").append(AppConfig.getHost()).append("/").toString())
                .client(HttpHelper.getInstance())
                .addConverterFactory(
                        GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create())
                .build();
        TraceLog.beginTrace("startSampling", "com/talbetix/soulu/common/network/NetSpeedUtils");
        DeviceBandwidthSampler.getInstance().startSampling();
        TraceLog.endTrace("startSampling", "com/talbetix/soulu/common/network/NetSpeedUtils");
    }

    public static TtRetrofitUtils get() {
        return getInstance();
    }

    public static TtRetrofitUtils getInstance() {
        TraceLog.beginTrace("getInstance", "com/talbetix/soulu/common/network/TtRetrofitUtils");
        if (instance == null) {
            synchronized (TtRetrofitUtils.class) {
                try {
                    if (instance == null) {
                        // Rechecked under the lock so a thread that waited does not build both
                        // Retrofits or start sampling a second time.
                        instance = new TtRetrofitUtils();
                    }
                } catch (Throwable th) {
                    TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/network/TtRetrofitUtils");
                    throw th;
                }
            }
        }
        TtRetrofitUtils ttRetrofitUtils = instance;
        TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/network/TtRetrofitUtils");
        return ttRetrofitUtils;
    }


    public static <T> T create(Class<T> service) {
        return createService(service);
    }
}
