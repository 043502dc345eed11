package android.support.v4.media;

import com.talbetix.soulu.common.report.ReportBuilder;

/** The code's shared helper for reports. */
public final class u5d4 {

    private u5d4() {
    }

    /** A report of eventName for the caller to fill and send. */
    public static ReportBuilder ג(String eventName) {
        return new ReportBuilder().eventName(eventName);
    }
}
