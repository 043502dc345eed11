/*
 * Delivers a post detail response to a ResponseListener, then clears the owning
 * CircleActionHelper's request state through setRequested(false). A transport failure yields an
 * empty PostInfoJson with result -1000. A null body yields an empty PostInfoJson with no result
 * set. Both paths attach the caller's extraParams, so the listener can tell which request the
 * response belongs to.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.PostInfoJson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostDetailCallback implements Callback<PostInfoJson> {
    public final CircleActionHelper owner;
    public final HashMap extraParams;
    public final ResponseListener listener;

    public PostDetailCallback(CircleActionHelper owner, HashMap extraParams, ResponseListener listener) {
        this.owner = owner;
        this.extraParams = extraParams;
        this.listener = listener;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<PostInfoJson> call, Throwable th) {
        th.printStackTrace();
        PostInfoJson postInfoJson = new PostInfoJson();
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(new PostInfoJson());
        circleResponse.getResponseJson().setResult(-1000);
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
        // Called after the listener, so while onResult runs the owner has not yet been told the
        // request is over.
        this.owner.setRequested(false);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<PostInfoJson> call, Response<PostInfoJson> response) {
        PostInfoJson body = response.body();
        CircleResponse circleResponse = new CircleResponse();
        if (response.body() != null) {
            circleResponse.setResponseJson(response.body());
        } else {
            circleResponse.setResponseJson(new PostInfoJson());
        }
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
        this.owner.setRequested(false);
    }
}
