/*
 * Event carrying a post id, possibly null, and the new liked state; PostLikeCallback posts one
 * after a result of 100.
 */
package event;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

public final class PostLikeEvent extends EventBus2.Event2 {
    @Nullable
    public final String postId;
    public final boolean liked;

    public PostLikeEvent(@Nullable String postId, boolean liked) {
        this.postId = postId;
        this.liked = liked;
    }
}
