/*
 * Loads the user-post and recommended-post feeds, each behind its own boolean, so only one request
 * of each kind is enqueued while its flag is set. A FeedCallback built with this helper receives
 * the result.
 */
package app.circle.translate;

import java.util.HashMap;

import app.network2.ApiProvider;
import circle.api.CircleApi;

public final class FeedRequestHelper {
    public boolean recommendRequested;
    public boolean userPostsRequested;

    public final void loadUserPosts(ResponseListener listener, HashMap params, HashMap extraParams) {
        if (!userPostsRequested) {
            // The boolean is false here and true for recommended posts; it is the only argument
            // that differs between the two callbacks.
            ApiProvider.createService(CircleApi.class).getUserPosts(params).enqueue(new FeedCallback(this, false, extraParams, listener));
            userPostsRequested = true;
        }
    }

    public final void loadRecommendPosts(ResponseListener listener, HashMap params, HashMap extraParams) {
        if (!recommendRequested) {
            ApiProvider.createService(CircleApi.class).getRecommendPosts(params).enqueue(new FeedCallback(this, true, extraParams, listener));
            recommendRequested = true;
        }
    }
}
