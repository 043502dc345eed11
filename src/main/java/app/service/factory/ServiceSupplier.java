/*
 * invoke returns a value chosen by the index fixed at construction. Wrapping it in Kotlin lazy, as
 * AppServices does with index 0, runs it at most once for that holder. Indexes 0 to 7 give a
 * Flutter message codec, a new fragment, an OkHttp client, a login request code, an API service,
 * the Unit result of sending an event, a router service lookup and a view model factory. Any other
 * index gives a FreeGiftHolder.
 */
package app.service.factory;

import app.analytics.LoginChannel;
import app.model3.FreeGiftHolder;
import app.network2.ApiDns;
import app.network2.ApiProvider;
import app.network2.UserApi;
import router.Router;
import app.trace.TraceLog;

import com.facebook.internal.CallbackManagerImpl;
import com.talbetix.func.gonghui.ui.GuildMainViewModel;
import com.talbetix.soulu.common.api.RewardedAsService;
import com.talbetix.soulu.user.ui.searchFriend.RecommendUserFragment;

import io.flutter.plugin.common.StandardMessageCodec;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

// Creates one of several lazily supplied values, chosen by index.
public final class ServiceSupplier implements Function0 {
    public final int index;

    public ServiceSupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unknown indexes, negative ones included, fall to the default branch instead of failing.
        switch (this.index) {
            case 0:
                TraceLog.beginTrace("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/svga/SvgaCallHostApi$Companion");
                StandardMessageCodec standardMessageCodec = new StandardMessageCodec();
                TraceLog.endTrace("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/svga/SvgaCallHostApi$Companion");
                return standardMessageCodec;
            case 1:
                TraceLog.beginTrace("userFragment_delegate$lambda$1", "com/talbetix/soulu/user/ui/activity/RecommendUserActivity");
                TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment$Companion");
                RecommendUserFragment recommendUserFragment = new RecommendUserFragment();
                TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment$Companion");
                TraceLog.endTrace("userFragment_delegate$lambda$1", "com/talbetix/soulu/user/ui/activity/RecommendUserActivity");
                return recommendUserFragment;
            case 2:
                TraceLog.beginTrace("wsClient_delegate$lambda$1", "com/talbetix/soulu/im_connect/CustomImWsManager");
                // In OkHttp a zero read timeout means no read timeout, so an idle connection is
                // not dropped; connects and writes are limited to 20 seconds, pings go every 30
                // seconds, and failed connections are retried.
                OkHttpClient build = new OkHttpClient.Builder().dns(ApiDns.Companion.getINSTANCE()).connectTimeout(20L, TimeUnit.SECONDS).readTimeout(0L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).pingInterval(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
                TraceLog.endTrace("wsClient_delegate$lambda$1", "com/talbetix/soulu/im_connect/CustomImWsManager");
                return build;
            case 3:
                // The login request-code offset is returned boxed as an Integer.
                return Integer.valueOf(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
            case 4:
                TraceLog.beginTrace("commonApi_delegate$lambda$1", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");
                UserApi userApi = ApiProvider.createService(UserApi.class);
                TraceLog.endTrace("commonApi_delegate$lambda$1", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");
                return userApi;
            case 5:
                // Builds an event named "register_bind_channel_click" with the channel's value and
                // a "no_net" action parameter, sends it, and returns Unit because there is no
                // value to give back.
                android.support.v4.media.session.u5d4.ה("onTiktokClick$lambda$24",
                        "com/talbetix/soulu/user/ui/setting/BindAccountFragment", "register_bind_channel_click")
                        .extra1(LoginChannel.TIKTOK.getValue()).actionParam("no_net").send();
                TraceLog.endTrace("onTiktokClick$lambda$24", "com/talbetix/soulu/user/ui/setting/BindAccountFragment");
                return Unit.INSTANCE;
            case 6:
                // getClass throws if getInstance returns null, before the static service lookup
                // runs.
                Router.getInstance().getClass();
                return Router.getService(RewardedAsService.class);
            case 7:
                return new GuildMainViewModel.Factory(0);
            default:
                return new FreeGiftHolder();
        }
    }
}
