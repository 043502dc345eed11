package androidx.constraintlayout.core.widgets.analyzer;

import android.view.View;

import com.google.android.datatransport.TransportScheduleCallback;
import com.talbetix.soulu.common.report.ReportBuilder;

/**
 * The code's shared helper for reports and system services; as a transport schedule callback it
 * drops the outcome, so a failed log send never reaches the caller.
 */
public final class u5d0_2 implements TransportScheduleCallback {

    @Override
    public void onSchedule(Exception error) {
    }

    /** A report of eventName with extra1 and actionParam set; the caller adds the rest and sends it. */
    public static ReportBuilder ד(String eventName, String extra1, String actionParam) {
        return new ReportBuilder().eventName(eventName).extra1(extra1).actionParam(actionParam);
    }

    /**
     * The system service named service from view's context; checked and checkedName name the
     * caller's value that must not be null, viewName names view.
     */
    public static Object ו(Object checked, String checkedName, View view, String viewName, String service) {
        if (checked == null) {
            throw new NullPointerException(checkedName + " must not be null");
        }
        if (view == null) {
            throw new NullPointerException(viewName + " must not be null");
        }
        return view.getContext().getSystemService(service);
    }
}
