/*
 * Flushes a WebView CookieManager's cookies as a one-argument function and reports whether this
 * worked as a Boolean. invoke(completion) first calls create to make a fresh instance that is
 * bound to the same CookieManager and that completion. It then runs invokeSuspend on the new
 * instance, so each call starts from a new object. Any Exception thrown by flush is logged and
 * turned into false instead of being propagated.
 */
package app.util;

import android.webkit.CookieManager;

import com.tencent.mars.xlog.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.LogUtils;
import app.trace.TraceLog;

@hf.u5d4(c = "com.talbetix.soulu.common.utils.WebViewCookieUtils$setCookiesToDomainsWithRetry$2", f = "WebViewCookieUtils.kt", l = {}, m = "invokeSuspend")
public final class FlushCookieLambda extends hf.u5d8_2 implements Function1 {
    // Shared by every copy that create makes, so all of them flush the same manager.
    public final CookieManager $cookieManager;

    public FlushCookieLambda(CookieManager cookieManager, ff.u5d1_2<? super FlushCookieLambda> continuation) {
        super(1, (ff.u5d1_2) continuation);
        this.$cookieManager = cookieManager;
    }

    @Override
    public final ff.u5d1_2<Unit> create(ff.u5d1_2<?> continuation) {
        TraceLog.begin("create", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        FlushCookieLambda lambda = new FlushCookieLambda(this.$cookieManager, (ff.u5d1_2) continuation);
        TraceLog.end("create", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        return (ff.u5d1_2<Unit>) (ff.u5d1_2) lambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TraceLog.begin("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        ff.u5d1_2 completion = (ff.u5d1_2) obj;
        TraceLog.begin("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        // Runs on the new instance from create, not on this one; the argument passed in is
        // Unit.INSTANCE.
        Object outcome = ((FlushCookieLambda) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
        TraceLog.end("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        TraceLog.end("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TraceLog.begin("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        bf.u5dc_2.ב(obj);
        boolean flushed;
        try {
            this.$cookieManager.flush();
            Log.d("WebViewCookieUtils", "flush cookie success");
            flushed = true;
        } catch (Exception e) {
            LogUtils.errorWithCause("WebViewCookieUtils", "flush cookie error: " + e.getMessage(), e);
            flushed = false;
        }
        // Boxed so that it can be returned through the Object-typed method.
        Boolean result = flushed;
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$2");
        return result;
    }
}
