/*
 * Provides the message empty page. The service inflates the layout id returned here and calls
 * onAttach each time the page is shown. EmptyMsgButtonTransport sets its button text and click
 * handler.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyMsgCallback extends Callback {
    /**
     * Returns only the id; inflation is left to the base class.
     */
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyMsgCallback");
        int loadsir_empty_msg = R.layout.loadsir_empty_msg;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyMsgCallback");
        return loadsir_empty_msg;
    }


    /**
     * No extra behaviour beyond the base class and the trace span.
     */
    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyMsgCallback");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyMsgCallback");
    }
}
