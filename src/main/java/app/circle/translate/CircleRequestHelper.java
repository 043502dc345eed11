package app.circle.translate;

import com.google.android.gms.internal.ads.b01;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.UserFollowState;
import com.talbetix.caipiao.circle.model.json.MyFollowerJson;

import java.util.HashMap;

import app.network2.RetrofitUtils;
import circle.api.CircleApi;
import retrofit2.Call;

import search.SearchUsersCallback;

/**
 * Each boolean stops a second request of its kind while the first is pending; a callback must
 * reset it or the method never sends again.
 */
public final class CircleRequestHelper {
    public boolean contentRequested;
    public UserFollowState followState;
    public boolean followersLoading;
    public MyFollowerJson followers;
    public boolean searchRequested;

    public final void follow(ResponseListener listener, HashMap params, HashMap extraParams) {
        // Sets the flag after enqueue; without it repeated taps would send duplicate follow
        // requests.
        if (!contentRequested) {
            RetrofitUtils.createService(CircleApi.class).follow(params).enqueue(new b01(this, extraParams, listener));
            contentRequested = true;
        }
    }

    public final void searchUsers(ResponseListener responseListener, HashMap hashMap) {
        if (!searchRequested) {
            // Missing map keys pass null, which Retrofit drops from the query.
            Call searchUsers = RetrofitUtils.createService(CircleApi.class).searchUsers((String) hashMap.get(HttpParams.USER_ID.getParam()), (String) hashMap.get(HttpParams.USER_TOKEN.getParam()), (String) hashMap.get(HttpParams.SEARCH_TERMS.getParam()), (String) hashMap.get(HttpParams.LAST_USERID.getParam()));
            SearchUsersCallback callback = new SearchUsersCallback();
            callback.helper = this;
            callback.listener = responseListener;
            searchUsers.enqueue(callback);
            searchRequested = true;
        }
    }
}
