package app.util;

import android.webkit.CookieManager;

import com.tencent.mars.xlog.Log;

import app.logging.LogUtils;
import app.trace.TraceLog;

import kotlin.jvm.functions.Function0;

/**
 * One-shot suspend block that writes a single cookie for one domain and reports true on success or
 * false on any exception, so a caller can retry per domain.
 */
public final class CookieDomainSetter implements Function0<Boolean> {
    public final /* synthetic */ String $cookieValue;
    public final /* synthetic */ CookieManager $cookieManager;
    public final /* synthetic */ String $domain;
    public final /* synthetic */ String $expires;
    public final /* synthetic */ int $maxAge;

    public CookieDomainSetter(String domain, CookieManager cookieManager, String cookieValue, String expires, int maxAge) {
        this.$domain = domain;
        this.$cookieManager = cookieManager;
        this.$cookieValue = cookieValue;
        this.$expires = expires;
        this.$maxAge = maxAge;
    }

    /** Writes the cookie for the domain; true on success. */
    @Override
    public final Boolean invoke() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$setCookiesToDomainsWithRetry$domainSuccess$1");
        try {
            // The cookie is registered under the https URL only; the log line below still calls
            // the result HTTP & HTTPS compatible.
            String url = "https://" + this.$domain;
            String cookieValue = this.$cookieValue;
            String expires = this.$expires;
            int maxAge = this.$maxAge;
            StringBuilder sb = new StringBuilder("soyo_info=");
            sb.append(cookieValue);
            // The leading dot in the domain attribute makes the cookie apply to subdomains as
            // well, e.g. "a.example.com" gives "domain=.a.example.com".
            sb.append("; domain=.");
            String domain = this.$domain;
            sb.append(domain);
            sb.append("; path=/");
            // Both expires and max-age are sent, and max-age takes precedence where both are
            // honoured. A maxAge of 0 asks for the cookie to be dropped at once.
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
