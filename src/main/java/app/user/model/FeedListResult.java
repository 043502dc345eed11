/*
 * Event object carrying a list of UserInformationFeed items, which may be null, for delivery
 * through EventBus2.
 */
package app.user.model;

import app.image.EventBus2;

import com.talbetix.soulu.user.model.UserInformationFeed;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FeedListResult extends EventBus2.Event2 {

    @Nullable
    public final List<UserInformationFeed> feeds;

    public FeedListResult(@Nullable List<UserInformationFeed> feeds) {
        this.feeds = feeds;
    }
}
