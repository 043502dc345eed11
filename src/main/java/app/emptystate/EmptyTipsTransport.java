/*
 * Serves two roles through one content field. As a LoadSir Transport it writes text into the
 * page's tv_tips TextView, and as a ResponseCallback it forwards a network result to a
 * RequestSender. The constructor decides which role works: order casts content to CharSequence,
 * and onResult casts it to RequestSender.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.network.RequestSender;
import app.network.ResponseCallback;
import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.core.Transport;

import java.util.Map;

public final class EmptyTipsTransport implements Transport, ResponseCallback {
    // Holds either the tips text or the request sender, depending on the constructor used.
    public final Object content;

    /**
     * Use this form only when the object will receive onResult, since order needs a CharSequence
     * in content.
     */
    public EmptyTipsTransport(RequestSender sender, String str) {
        this.content = sender;
    }

    /**
     * The target page's layout must contain a TextView with id tv_tips.
     */
    @Override
    public void order(Context context, View view) {
        TraceLog.beginTraceStatic("order", "com/talbetix/soulu/common/loadsir/EmptyCallback\u0024\u0031");
        ((TextView) view.findViewById(R.id.tv_tips)).setText((CharSequence) this.content);
        TraceLog.endTraceStatic("order", "com/talbetix/soulu/common/loadsir/EmptyCallback\u0024\u0031");
    }

    /**
     * Use this form for the text role; every setText helper in this package builds the transport
     * this way.
     */
    public EmptyTipsTransport(CharSequence charSequence) {
        this.content = charSequence;
    }

    /**
     * Calls onResponse with true as its first argument and passes the code, throwable and bytes on
     * unchanged; str and map are dropped.
     */
    @Override
    public void onResult(String str, int response_code, Throwable th, byte[] bytes, Map map) {
        ((RequestSender) this.content).onResponse(true, response_code, th, bytes);
    }
}
