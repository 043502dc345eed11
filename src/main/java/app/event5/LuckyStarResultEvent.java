/*
 * EventHub event holding a possibly null LuckyStarInviteInfo, the same payload type as
 * LuckyStarInviteEvent.
 */
package app.event5;

import bus.EventHub;

import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo;

import org.jetbrains.annotations.Nullable;

public final class LuckyStarResultEvent extends EventHub.Event {

    @Nullable
    public final LuckyStarInviteInfo info;

    public LuckyStarResultEvent(@Nullable LuckyStarInviteInfo info) {
        this.info = info;
    }
}
