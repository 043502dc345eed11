/*
 * Click span that hands a link's URL to the UI bus service instead of opening it directly.
 * LinkTextUtil places one over each URLSpan in parsed HTML.
 */
package app.util;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.trace.TraceLog;

public final class UrlClickSpan extends ClickableSpan {
    public final URLSpan span;

    public UrlClickSpan(URLSpan uRLSpan) {
        this.span = uRLSpan;
    }

    @Override
    public final void onClick(@NonNull View view) {
        TraceLog.beginTrace("onClick", "com/talbetix/soulu/common/utils/LinkTextUtil$1");
        String url = this.span.getURL();
        // The service is fetched even for empty URLs, and it is cast to UIBusServiceImpl only when
        // dispatching. Any other implementation would throw ClassCastException.
        PluginEventListener plugin = LanguageHelper.getUIBusService();
        // A null or empty URL makes the click do nothing.
        if (!TextUtils.isEmpty(url)) {
            ((UIBusServiceImpl) plugin).dispatch(null, url);
        }
        TraceLog.endTrace("onClick", "com/talbetix/soulu/common/utils/LinkTextUtil$1");
    }
}
