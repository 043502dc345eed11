/*
 * Carries a button label and a click handler into an empty page that has already been inflated.
 * LoadService.setCallBack hands this transport the page view, and order writes both values onto
 * the widget with id btn.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.trace.TraceLog;
import com.talbetix.soulu.R;
import com.kingja.loadsir.core.Transport;

public final class EmptyButton2Transport implements Transport {
    public final CharSequence text;
    public final View.OnClickListener listener;

    /**
     * The label is taken as a String and stored as a CharSequence, which is what TextView.setText
     * accepts.
     */
    public EmptyButton2Transport(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public final void order(Context context, View view) {
        // The page layout must contain a TextView with id btn, or the cast and calls fail. The two
        // findViewById calls resolve to that same widget.
        TraceLog.beginTraceStatic("order", "com/talbetix/soulu/common/loadsir/EmptyButtonCallback\u0024\u0032");
        ((TextView) view.findViewById(R.id.btn)).setText(this.text);
        ((TextView) view.findViewById(R.id.btn)).setOnClickListener(this.listener);
        TraceLog.endTraceStatic("order", "com/talbetix/soulu/common/loadsir/EmptyButtonCallback\u0024\u0032");
    }
}
