/*
 * Holds one position change so that a ListenerSet can replay it to each AnalyticsListener, passing
 * the event time, reason, old position and new position to DefaultAnalyticsCollector.ة.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class u62b_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;
    public final int reason;

    /**
     * The constructor takes the old position before the new one, and the reason last.
     */
    public u62b_2(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override
    public final void invoke(Object obj) {
        // The reason is passed before the two positions here, unlike the constructor's order.
        DefaultAnalyticsCollector.ة(this.eventTime, this.reason, this.oldPosition, this.newPosition, (AnalyticsListener) obj);
    }
}
