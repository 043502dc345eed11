/*
 * EventHub event wrapping a possibly null LuckyStarInviteInfo, stored unchanged by its only
 * constructor.
 */
package app.event5;

import bus.EventHub;

import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo;

import org.jetbrains.annotations.Nullable;

public final class LuckyStarInviteEvent extends EventHub.Event {

    @Nullable
    public final LuckyStarInviteInfo info;

    public LuckyStarInviteEvent(@Nullable LuckyStarInviteInfo info) {
        this.info = info;
    }
}
