/*
 * Sends one report per call: track fills a ReportBuilder with the event name and ten values turned
 * into text, then sends it, and track$default hands its arguments to track unchanged.
 */
package analytics;

import com.talbetix.soulu.common.report.ReportBuilder;

/**
 * Sends report events. The compiled callers pass the tracker, the event name, ten optional values
 * (itemId, refer, actionParam, label, extra, extra1..extra4, readTime) and the default-arguments
 * mask, which is not needed here.
 */
public final class EventTracker {

    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static void track(EventTracker tracker, String eventName, Object itemId, Object refer,
            Object actionParam, Object label, Object extra, Object extra1, Object extra2,
            Object extra3, Object extra4, Object readTime, int mask) {
        // The values go into the builder in the order listed, and send comes last, so each report
        // goes out with all ten fields set.
        new ReportBuilder()
                .eventName(eventName)
                .itemId(text(itemId))
                .refer(text(refer))
                .actionParam(text(actionParam))
                .label(text(label))
                .extra(text(extra))
                .extra1(text(extra1))
                .extra2(text(extra2))
                .extra3(text(extra3))
                .extra4(text(extra4))
                .readTime(text(readTime))
                .send();
    }

    public static void track$default(EventTracker tracker, String eventName, Object itemId, Object refer,
            Object actionParam, Object label, Object extra, Object extra1, Object extra2,
            Object extra3, Object extra4, Object readTime, int mask) {
        // Every argument, mask included, passes straight through, so both entry points send
        // identical reports.
        track(tracker, eventName, itemId, refer, actionParam, label, extra, extra1, extra2, extra3,
                extra4, readTime, mask);
    }

    private static String text(Object value) {
        // A null becomes an empty string rather than "null", so missing values are sent empty; a
        // readTime of 1200L becomes "1200".
        return value == null ? "" : value.toString();
    }
}
