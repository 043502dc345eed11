/*
 * Handles a like or unlike result for one post. When the server answers with result 100, it posts
 * a PostLikeEvent with the post id and the liked state. For a like, it also stores today's date
 * and an incremented like count in shared preferences for the app rating logic. Every path,
 * failure included, then hands the listener a CircleResponse with the caller's extraParams.
 */
package app.circle.translate;

import app.config.AppRateParam;
import app.trace.TraceLog;
import app.util.TimeUtils2;
import app.util.SpProvider;
import androidx.constraintlayout.core.state.u5d3;
import event.PostLikeEvent;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import app.image.EventBus2;
import app.image.SpKvStore;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostLikeCallback implements Callback<BaseModelJson> {
    public final String postId;
    /**
     * True for a like, false for an unlike; only a like updates the stored count.
     */
    public final boolean liked;
    public final HashMap extraParams;
    public final ResponseListener listener;

    public PostLikeCallback(CircleActionHelper circleActionHelper, String postId, boolean liked, HashMap extraParams, ResponseListener listener) {
        this.postId = postId;
        this.liked = liked;
        this.extraParams = extraParams;
        this.listener = listener;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<BaseModelJson> call, Throwable th) {
        BaseModelJson baseModelJson = new BaseModelJson();
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(new BaseModelJson());
        // On a transport failure there is no event and no counter change.
        circleResponse.getResponseJson().setResult(-1000);
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<BaseModelJson> call, Response<BaseModelJson> response) {
        BaseModelJson body = response.body();
        CircleResponse circleResponse = new CircleResponse();
        if (response.body() != null) {
            circleResponse.setResponseJson(response.body());
            // A null body or any other result skips both the event and the counter.
            if (response.body().getResult() == 100) {
                ThreadPoolExecutor executor = EventBus2.executor;
                EventBus2.Holder.instance.post(new PostLikeEvent(this.postId, this.liked));
                if (this.liked) {
                    // Record today's date and bump the liked-post counter used for the app rating prompt
                    TraceLog.enter("addPostLikeNum", "com/talbetix/soulu/common/appscore/AppRateParam");
                    // This date string is what ties the stored count to a day.
                    String date = TimeUtils2.formatDate(System.currentTimeMillis());
                    // Read before the date is written, so a count of another day restarts at 1.
                    int count = AppRateParam.INSTANCE.getPostLikeNumToday() + 1;
                    TraceLog.enter("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                    // The date is written through the store this call returns, and the count
                    // through the one SpProvider.getSp returns with the same arguments; both
                    // writes pass false.
                    u5d3.ד("sp_init", "getInstance(...)", "getInitSp",
                            "com/talbetix/soulu/common/utils/SpUtils").putString("app_rate_post_like_date", date, false);
                    SpKvStore spStore = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init",
                            "getInstance(...)");
                    TraceLog.exit("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                    // Unlike putString, the value comes first here; with a stored count of 2 for
                    // today, 3 is written.
                    spStore.putInt(count, "app_rate_post_like_num", false);
                    TraceLog.exit("addPostLikeNum", "com/talbetix/soulu/common/appscore/AppRateParam");
                }
            }
        } else {
            circleResponse.setResponseJson(new BaseModelJson());
        }
        circleResponse.setExtraParams(this.extraParams);
        // Runs after the event and the writes, so listeners see the counter already updated.
        this.listener.onResult(circleResponse);
    }
}
