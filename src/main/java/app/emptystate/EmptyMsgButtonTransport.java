/*
 * Carries a label and a MultiActionClickListener into the message empty page. The service passes
 * the page view to order, which sets both on the widget with id btn.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.packet.text.MultiActionClickListener;
import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.core.Transport;

public final class EmptyMsgButtonTransport implements Transport {
    public final CharSequence text;
    /**
     * This listener is given to setOnClickListener, so its type has to implement
     * View.OnClickListener.
     */
    public final MultiActionClickListener listener;

    /**
     * The text arrives as a String and is kept as a CharSequence for TextView.setText.
     */
    public EmptyMsgButtonTransport(String text, MultiActionClickListener multiActionClickListener) {
        this.text = text;
        this.listener = multiActionClickListener;
    }

    @Override
    public final void order(Context context, View view) {
        // The page layout must contain a TextView with id btn. Both lookups resolve to that one
        // widget.
        TraceLog.beginTraceStatic("order", "com/talbetix/soulu/common/loadsir/EmptyMsgCallback\u0024\u0032");
        ((TextView) view.findViewById(R.id.btn)).setText(this.text);
        ((TextView) view.findViewById(R.id.btn)).setOnClickListener(this.listener);
        TraceLog.endTraceStatic("order", "com/talbetix/soulu/common/loadsir/EmptyMsgCallback\u0024\u0032");
    }
}
