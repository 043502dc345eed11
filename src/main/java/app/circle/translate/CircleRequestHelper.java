/*
 * Sends follow and user search requests through CircleApi and reports each outcome to a
 * ResponseListener as a CircleResponse. Each of the two requests has its own boolean gate. The
 * helper sets the gate after enqueueing, and the matching nested callback clears it once it has
 * notified the listener, so each helper has at most one follow and one search in flight. A call
 * made while its gate is set is dropped, and no listener is called. A transport failure reaches
 * the listener as a response whose result is -1000.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.UserFollowState;
import com.talbetix.caipiao.circle.model.json.MyFollowerJson;

import java.util.HashMap;

import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.SearchMyFollowingJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CircleRequestHelper {
    /**
     * True from a follow() enqueue until FollowCallback finishes either path; it guards follow()
     * only.
     */
    public boolean contentRequested;
    public UserFollowState followState;
    public boolean followersLoading;
    public MyFollowerJson followers;
    /**
     * Same gate for searchUsers(), cleared only by SearchUsersCallback.
     */
    public boolean searchRequested;

    public final void follow(ResponseListener listener, HashMap params, HashMap extraParams) {
        if (!contentRequested) {
            // params become the query string. extraParams never go over the network; they are
            // handed back on the response so the caller can match it to this request.
            ApiProvider.createService(CircleApi.class).follow(params).enqueue(new FollowCallback(this, extraParams, listener));
            // Set only once the call is enqueued; a second follow() before the callback resets
            // this returns without doing anything.
            contentRequested = true;
        }
    }

    public final void searchUsers(ResponseListener responseListener, HashMap hashMap) {
        if (!searchRequested) {
            // Each value is read from the map by its HttpParams key and cast to String. A missing
            // key yields null, which Retrofit leaves out of the query; a non-String value throws
            // ClassCastException here.
            Call searchUsers = ApiProvider.createService(CircleApi.class).searchUsers((String) hashMap.get(HttpParams.USER_ID.getParam()), (String) hashMap.get(HttpParams.USER_TOKEN.getParam()), (String) hashMap.get(HttpParams.SEARCH_TERMS.getParam()), (String) hashMap.get(HttpParams.LAST_USERID.getParam()));
            // The fields are set one by one instead of through a constructor, so both must be
            // filled before enqueue or the callback hits a null.
            SearchUsersCallback callback = new SearchUsersCallback();
            callback.helper = this;
            callback.listener = responseListener;
            searchUsers.enqueue(callback);
            searchRequested = true;
        }
    }

    /**
     * Wraps a follow response for the listener and lets the helper send the next follow request.
     */
    public static final class FollowCallback implements Callback<UserFollowState> {
        public final CircleRequestHelper owner;
        public final HashMap extraParams;
        public final ResponseListener listener;

        public FollowCallback(CircleRequestHelper owner, HashMap extraParams, ResponseListener listener) {
            this.owner = owner;
            this.extraParams = extraParams;
            this.listener = listener;
        }

        @Override // retrofit2.Callback
        public final void onFailure(Call<UserFollowState> call, Throwable th) {
            th.printStackTrace();
            CircleResponse circleResponse = new CircleResponse();
            circleResponse.setResponseJson(new UserFollowState());
            circleResponse.getResponseJson().setResult(-1000);
            circleResponse.setExtraParams(this.extraParams);
            // The listener runs before the flag is cleared, so a follow() made from inside
            // onResult is still dropped.
            this.listener.onResult(circleResponse);
            this.owner.contentRequested = false;
        }

        @Override // retrofit2.Callback
        public final void onResponse(Call<UserFollowState> call, Response<UserFollowState> response) {
            CircleResponse circleResponse = new CircleResponse();
            if (response.body() != null) {
                circleResponse.setResponseJson(response.body());
            } else {
                // A null body, which Retrofit returns for a non-2xx HTTP code, still reaches the
                // listener, but as an empty UserFollowState with no -1000 result set.
                circleResponse.setResponseJson(new UserFollowState());
            }
            circleResponse.setExtraParams(this.extraParams);
            this.listener.onResult(circleResponse);
            this.owner.contentRequested = false;
        }
    }

    /**
     * Wraps a user search response for the listener and lets the helper send the next search.
     */
    public static final class SearchUsersCallback implements Callback<SearchMyFollowingJson> {
        public CircleRequestHelper helper;
        public ResponseListener listener;

        @Override // retrofit2.Callback
        public final void onFailure(Call<SearchMyFollowingJson> call, Throwable th) {
            th.printStackTrace();
            CircleResponse circleResponse = new CircleResponse();
            // Unlike the follow path, no extraParams are attached, so the listener gets the
            // response alone.
            circleResponse.setResponseJson(new SearchMyFollowingJson());
            circleResponse.getResponseJson().setResult(-1000);
            this.listener.onResult(circleResponse);
            this.helper.searchRequested = false;
        }

        @Override // retrofit2.Callback
        public final void onResponse(Call<SearchMyFollowingJson> call, Response<SearchMyFollowingJson> response) {
            CircleResponse circleResponse = new CircleResponse();
            if (response.body() != null) {
                circleResponse.setResponseJson(response.body());
            } else {
                circleResponse.setResponseJson(new SearchMyFollowingJson());
            }
            this.listener.onResult(circleResponse);
            this.helper.searchRequested = false;
        }
    }
}
