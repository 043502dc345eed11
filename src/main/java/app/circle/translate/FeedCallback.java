package app.circle.translate;

import com.talbetix.caipiao.circle.model.json.CirclePostsJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of a feed request of {@link FeedRequestHelper}: clears the helper's pending flag for that
 * feed, then hands the posts (or, on failure, result -1000) to the listener with the extra params.
 */
public final class FeedCallback implements Callback<CirclePostsJson> {
    public final FeedRequestHelper helper;
    /** True for the recommend feed, false for a user's posts. */
    public final boolean recommend;
    public final HashMap extraParams;
    public final ResponseListener listener;

    public FeedCallback(FeedRequestHelper helper, boolean recommend, HashMap extraParams, ResponseListener listener) {
        this.helper = helper;
        this.recommend = recommend;
        this.extraParams = extraParams;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<CirclePostsJson> call, Response<CirclePostsJson> response) {
        CirclePostsJson json = response.body();
        if (json == null) {
            json = new CirclePostsJson();
        }
        deliver(json);
    }

    @Override
    public final void onFailure(Call<CirclePostsJson> call, Throwable t) {
        CirclePostsJson json = new CirclePostsJson();
        // -1000 marks a failed call rather than a server reply.
        json.setResult(-1000);
        deliver(json);
    }

    @SuppressWarnings("unchecked")
    private void deliver(CirclePostsJson json) {
        if (recommend) {
            helper.recommendRequested = false;
        } else {
            helper.userPostsRequested = false;
        }
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(json);
        circleResponse.setExtraParams(extraParams);
        if (listener != null) {
            listener.onResult(circleResponse);
        }
    }
}
