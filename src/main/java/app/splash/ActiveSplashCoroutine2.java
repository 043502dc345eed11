package app.splash;

import app.banner.BannerItem;
import app.banner.ContentApi;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network2.ApiProvider;
import app.trace.TraceLog;
import app.util.SpProvider;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.play_billing.StringDecoder;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.soulu.common.data.ResponseEntity;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.image.ImageLoader;
import app.image.JsonUtils;
import app.image.SpKvStore;

@DebugMetadata(c = "com.talbetix.soulu.app.act.SplashActivity$initActiveSplash$1$3", f = "SplashActivity.kt", l = {360}, m = "invokeSuspend")
public final class ActiveSplashCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SplashActivity activity;

    public ActiveSplashCoroutine2(SplashActivity splashActivity, Continuation<? super ActiveSplashCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        ActiveSplashCoroutine2 activeSplashCoroutine2 = new ActiveSplashCoroutine2(this.activity, (Continuation) continuation);
        TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return (Continuation<Unit>) (Continuation) activeSplashCoroutine2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        Object invokeSuspend = ((ActiveSplashCoroutine2) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace(
                android.support.v4.media.u5d1_2.ה("clCpSdRVZCl9XusV00FuMD5etBaTVWExPmy0Ct1HagRyS60Q1UB7YXhRrRL9V3YsZ1qXFtBVcS01\nDuBV\n", "ET/EZrw0AkU=\n", StringDecoder.decode("", ""), "OYRP4//D\n", "UOo5jJSm010=\n"),
                StringDecoder.decode("", "")
        );
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResponseEntity responseEntity;
        String imageUrl = null;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                ContentApi contentApi = ApiProvider.createService(ContentApi.class);
                this.label = 1;
                obj = contentApi.getOpeningPage(this);
                if (obj == coroutineSingletons) {
                    TraceLog.endTrace(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                    );
                    return coroutineSingletons;
                }
                responseEntity = (ResponseEntity) obj;
            } catch (Exception unused) {
                responseEntity = null;
            }
        } else if (i == 1) {
            try {
                ResultKt.throwOnFailure(obj);
                responseEntity = (ResponseEntity) obj;
            } catch (Exception unused2) {
                responseEntity = null;
            }
        } else {
            IllegalStateException illegalStateException = new IllegalStateException(StringDecoder.decode("", ""));
            TraceLog.endTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            );
            throw illegalStateException;
        }

        // Store the opening page and pre-download its image into Glide's cache
        if (responseEntity != null && responseEntity.isSuccess()) {
            SpKvStore sp = SpProvider.getSp(
                    "getTempInfoSp",
                    "com/talbetix/soulu/common/utils/SpUtils",
                    "temp_info",
                    "getInstance(...)"
            );
            TraceLog.endTrace(
                    "getTempInfoSp",
                    "com/talbetix/soulu/common/utils/SpUtils"
            );
            String key = StringDecoder.decode("", "");
            sp.putString(key, JsonUtils.toJson(responseEntity.body), false);
            SplashActivity splashActivity = this.activity;
            BannerItem bannerItem = (BannerItem) responseEntity.body;
            if (bannerItem != null) {
                imageUrl = bannerItem.getText();
            }
            try {
                if (ImageLoader.isContextAlive(splashActivity)) {
                    Glide.with((Context) splashActivity).downloadOnly().load(imageUrl).preload();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return unit;
    }
}
