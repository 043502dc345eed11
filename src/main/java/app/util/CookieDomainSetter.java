/*
 * Suspend lambda that sets one cookie in the WebView CookieManager for one domain and reports
 * whether that succeeded. create copies the five captured values into a new instance bound to the
 * given continuation, invoke starts that instance's invokeSuspend right away, and invokeSuspend
 * builds the cookie string and calls setCookie. It returns its Boolean without suspending, so a
 * caller can collect a per-domain result directly.
 */
package app.util;

import android.webkit.CookieManager;

import com.tencent.mars.xlog.Log;

import app.logging.LogUtils;
import app.trace.TraceLog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.talbetix.soulu.common.utils.WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1", f = "WebViewCookieUtils.kt", l = {}, m = "invokeSuspend")
public final class CookieDomainSetter extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    // These captured values are copied as-is into every fresh instance that create builds.
    public final /* synthetic */ String $cookieValue;
    public final /* synthetic */ CookieManager $cookieManager;
    public final /* synthetic */ String $domain;
    public final /* synthetic */ String $expires;
    public final /* synthetic */ int $maxAge;

    public CookieDomainSetter(String domain, CookieManager cookieManager, String cookieValue, String expires, int maxAge, Continuation<? super CookieDomainSetter> completion) {
        // Arity 1 matches Function1, whose only argument is the completion continuation.
        super(1, (Continuation) completion);
        this.$domain = domain;
        this.$cookieManager = cookieManager;
        this.$cookieValue = cookieValue;
        this.$expires = expires;
        this.$maxAge = maxAge;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        // A new instance is built per run so each invocation owns its continuation state while
        // sharing the same captured values.
        CookieDomainSetter cookieDomainSetter = new CookieDomainSetter(this.$domain, this.$cookieManager, this.$cookieValue, this.$expires, this.$maxAge, (Continuation) completion);
        TraceLog.endTrace("create", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        return (Continuation<Unit>) (Continuation) cookieDomainSetter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Continuation<? super Boolean> completion) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        // Starts the lambda by running create and then invokeSuspend with Unit as the initial
        // result.
        Object result = ((CookieDomainSetter) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        // Rethrows if the incoming result holds a failure, before any cookie work is done.
        ResultKt.throwOnFailure(result);
        // Any exception from building the string or from setCookie is caught below and turned into
        // false instead of propagating.
        try {
            // setCookie gets only the https URL, while the domain attribute carries a leading dot
            // so subdomains of $domain also receive the cookie.
            String url = "https://" + this.$domain;
            String cookieValue = this.$cookieValue;
            String expires = this.$expires;
            int maxAge = this.$maxAge;
            // For domain d, value V, expires E and max-age M the result is "soyo_info=V;
            // domain=.d; path=/; expires=E; max-age=M".
            StringBuilder sb = new StringBuilder("soyo_info=");
            sb.append(cookieValue);
            sb.append("; domain=.");
            String domain = this.$domain;
            sb.append(domain);
            sb.append("; path=/");
            sb.append("; expires=");
            sb.append(expires);
            sb.append("; max-age=");
            sb.append(maxAge);
            String cookieString = sb.toString();
            this.$cookieManager.setCookie(url, cookieString);
            Log.d("WebViewCookieUtils", "setCookie success for domain: " + domain + " (HTTP & HTTPS compatible)");
            Boolean success = Boolean.TRUE;
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
            return success;
        } catch (Exception e) {
            LogUtils.errorWithCause("WebViewCookieUtils", "setCookie error for domain " + this.$domain + ": " + e.getMessage(), e);
            Boolean failure = Boolean.FALSE;
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
            return failure;
        }
    }
}
