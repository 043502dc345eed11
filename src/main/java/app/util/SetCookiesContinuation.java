/*
 * Holds resumption state for WebViewCookieUtils.setCookiesToDomainsWithRetry. invokeSuspend
 * records the result and sets the top bit of label. It then re-enters the static method with the
 * owning instance, null for the two middle arguments, and this object, returning that call's
 * outcome unchanged.
 */
package app.util;

import android.webkit.CookieManager;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;

@hf.u5d4(c = "com.talbetix.soulu.common.utils.WebViewCookieUtils", f = "WebViewCookieUtils.kt", l = {174, 207}, m = "setCookiesToDomainsWithRetry")
public final class SetCookiesContinuation extends hf.u5d2 {
    public WebViewCookieUtils L$0;
    public String L$1;
    public CookieManager L$2;
    public String L$3;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    // The instance handed back to the static method on each resume.
    public final WebViewCookieUtils this$0;

    public SetCookiesContinuation(WebViewCookieUtils webViewCookieUtils, hf.u5d2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = webViewCookieUtils;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        TraceLog.begin("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$1");
        this.result = obj;
        // Only the sign bit changes; the lower bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        Object outcome = WebViewCookieUtils.setCookiesToDomainsWithRetry(this.this$0, null, null, this);
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$1");
        return outcome;
    }
}
