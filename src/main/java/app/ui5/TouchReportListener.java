package app.ui5;

import android.view.MotionEvent;
import android.view.View;

import app.ui.click2.LazyDelegateSupplier;
import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.report.ReportBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TouchReportListener implements View.OnTouchListener {
    @NotNull
    public static final TouchReportListener INSTANCE = new TouchReportListener();

    @NotNull
    public static final Lazy moveThreshold = LazyKt.lazy(new LazyDelegateSupplier(4));
    public static int moveCount = 0;
    public static boolean touching = false;

    // Counts down/up sequences without a move in between and reports once the threshold is reached.
    @Override
    public boolean onTouch(@Nullable View view, @Nullable MotionEvent motionEvent) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        Integer action = motionEvent != null ? motionEvent.getAction() : null;
        if (action != null && action.intValue() == 0) {
            touching = true;
        } else if (action == null || action.intValue() != 2) {
            if (action != null && action.intValue() == 1 && touching) {
                int count = ++moveCount;

                TraceLog.beginTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                Integer value = (Integer)moveThreshold.getValue();
                TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                boolean report = count >= (value != null ? value.intValue() : 20);
                if (report) {
                    u69f_2.א("", "");
                    new ReportBuilder().eventName(u69f_2.א("", "")).send();
                    moveCount = 0;
                }
            }
        } else {
            touching = false;
        }
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        return false;

    }
}
