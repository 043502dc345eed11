/*
 * Builds one shared Retrofit client, lazily and once per process, and hands out API service
 * proxies from it. getInstance uses double-checked locking on the volatile instance so concurrent
 * first callers end up with a single ApiProvider, and createService always goes through
 * getInstance. Construction wires in the AppConfig base URL, HttpHelper's shared OkHttpClient,
 * Gson conversion and RxJava2 call adapters, then starts device bandwidth sampling.
 */
package app.network2;

import app.config.AppConfig;
import app.trace.TraceLog;

import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiProvider {

    public static volatile ApiProvider instance;
    public final Retrofit retrofit;

    public ApiProvider() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig.getBaseUrl())
                .client(HttpHelper.getInstance())
                .addConverterFactory(
                        GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create());
        this.retrofit = builder.build();
        TraceLog.beginTrace("startSampling", "com/talbetix/soulu/common/network/NetSpeedUtils");
        DeviceBandwidthSampler.getInstance().startSampling();
        TraceLog.endTrace("startSampling", "com/talbetix/soulu/common/network/NetSpeedUtils");
    }

    public static <T> T createService(Class<T> clazz) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/common/network/RetrofitUtils");
        T t = getInstance().retrofit.create(clazz);
        TraceLog.endTrace("create", "com/talbetix/soulu/common/network/RetrofitUtils");
        return t;
    }

    public static ApiProvider getInstance() {
        TraceLog.beginTrace("getInstance", "com/talbetix/soulu/common/network/RetrofitUtils");
        if (instance == null) {
            synchronized (ApiProvider.class) {
                try {
                    if (instance == null) {
                        // The inner null check matters: a thread that waited on the lock finds the
                        // instance already built and must not build a second Retrofit or restart
                        // sampling.
                        instance = new ApiProvider();
                    }
                } catch (Throwable th) {
                    // Ends the trace before rethrowing so a failed construction still closes the
                    // span opened above.
                    TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/network/RetrofitUtils");
                    throw th;
                }
            }
        }
        ApiProvider retrofitUtils = instance;
        TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/network/RetrofitUtils");
        return retrofitUtils;
    }
}
