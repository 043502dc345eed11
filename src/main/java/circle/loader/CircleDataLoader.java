/*
 * Builds request parameters for circle feed calls and reports results as CircleResponseEvent
 * objects. In its three-argument form it instead acts as a Retrofit callback that hands a
 * CircleResponse to a YourCircleActivity. The two roles need different constructors. The load and
 * delete methods cast target and helper to FeedRequestHelper and CircleActionHelper, and the
 * result callbacks cast extraParams to EventBus, so they work only on a default-constructed
 * loader. onResponse and onFailure cast the same fields to YourCircleActivity, UploadState and
 * HashMap, so they need the three-argument constructor.
 */
package circle.loader;

import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.UserFollowState;
import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.ui.activities.YourCircleActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.circle.translate.CircleActionHelper;
import app.circle.translate.FeedRequestHelper;
import app.circle.translate.UploadState;

import app.redpoint.IMCallback;

public final class CircleDataLoader implements Callback {

    public Object extraParams;           // EventBus in the default constructor; response extra params map otherwise
    /** The bus the load results are posted on; null in the three-argument form. */
    public final Object eventBus;
    public final Object target;
    public final Object helper;

    public CircleDataLoader() {
        this.extraParams = EventBus.getDefault();
        this.eventBus = extraParams;
        this.target = new FeedRequestHelper();
        this.helper = new CircleActionHelper();
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // A failed call is reported as a UserFollowState with result -1000, so the activity sees
        // the same CircleResponse shape as on success; refreshing is cleared either way.
        CircleResponse event = new CircleResponse();
        event.setResponseJson(new UserFollowState());
        event.getResponseJson().setResult(-1000);
        event.setExtraParams((HashMap) extraParams);
        ((YourCircleActivity) target).onResult(event);
        ((UploadState) helper).refreshing = false;
    }

    @Override
    public void onResponse(Call call, Response response) {
        CircleResponse event = new CircleResponse();
        // An empty body is replaced by a blank UserFollowState, so onResult never receives a null
        // response json from this path.
        if (response.body() != null) {
            event.setResponseJson((BaseModelJson) response.body());
        } else {
            event.setResponseJson(new UserFollowState());
        }
        event.setExtraParams((HashMap) extraParams);
        ((YourCircleActivity) target).onResult(event);
        ((UploadState) helper).refreshing = false;
    }

    public void loadPostsBySort(int index, String sort) {
        CirCleUserInfo userInfo = IMCallback.getINSTANCE().buildCirCleUserInfo();
        // Sends board 0 plus the current user's id and token; the result arrives as a type-0 event
        // carrying index.
        HashMap params = new HashMap<>();
        params.put(HttpParams.BOARD_ID.getParam(), "0");
        params.put(HttpParams.SORT.getParam(), sort);
        params.put(HttpParams.USER_ID.getParam(), userInfo.getCircleUserId());
        params.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
        ((FeedRequestHelper) target).loadRecommendPosts(new CircleTypeZeroCallback(this, index), params, null);
    }

    /** Overload of {@link #loadMorePosts(int, String, int)} for one user's posts (personId). */
    public void loadMorePosts(String personId, int lastPostId, int index) {
        // String concatenation turns a null personId into the text "null", and no user id or token
        // is sent for this call.
        HashMap params = new HashMap<>();
        params.put(HttpParams.PERSON_ID.getParam(), "" + personId);
        params.put(HttpParams.MAX_ID.getParam(), "" + lastPostId);
        ((FeedRequestHelper) target).loadUserPosts(new CircleEventCallback(this, 1, index), params, null);
    }

    /** Loads the page after the post lastPostId; the result comes back as a type-1 event. */
    public void loadMorePosts(int lastPostId, String sort, int index) {
        CirCleUserInfo userInfo = IMCallback.getINSTANCE().buildCirCleUserInfo();
        HashMap params = new HashMap<>();
        params.put(HttpParams.BOARD_ID.getParam(), "0");
        params.put(HttpParams.SORT.getParam(), sort);
        params.put(HttpParams.MAX_ID.getParam(), "" + lastPostId);
        params.put(HttpParams.USER_ID.getParam(), userInfo.getCircleUserId());
        params.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
        ((FeedRequestHelper) target).loadRecommendPosts(new CircleEventCallback(this, 1, index), params, null);
    }

    /** Deletes a post; the result comes back as a type-2 event. */
    public void deletePost(int index, Map<String, String> params) {
        ((CircleActionHelper) helper).submitAction(new CircleEventCallback(this, 2, index), new HashMap<>(params), new HashMap<>());
    }

    /**
     * Fetches a person's posts with only PERSON_ID set and no MAX_ID, and reports the result
     * through a type-0 event with index.
     */
    public void loadPersonInfo(int index, String personId) {
        HashMap params = new HashMap<>();
        params.put(HttpParams.PERSON_ID.getParam(), "" + personId);
        ((FeedRequestHelper) target).loadUserPosts(new CircleTypeZeroCallback(this, index), params, null);
    }

    /**
     * Response-handling form: helper becomes the UploadState whose refreshing flag is cleared,
     * extraMap is attached to each response, and target is the activity that receives it.
     */
    public CircleDataLoader(UploadState uploadState, HashMap extraMap, YourCircleActivity activity) {
        this.helper = uploadState;
        this.extraParams = extraMap;
        this.eventBus = null;
        this.target = activity;
    }
}
