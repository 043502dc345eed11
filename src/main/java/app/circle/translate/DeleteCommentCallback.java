/*
 * Turns each outcome of a comment delete call into a CircleResponse that carries the request's
 * extra params and hands it to the listener, then clears the shared loading flag.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a comment delete response for the listener and clears the delete in flight.
 */
public final class DeleteCommentCallback implements Callback<BaseModelJson> {
    /**
     * Its loading flag is set false by both callbacks, after the listener has run.
     */
    public final LoadingFlag controller;
    public final HashMap extraParams;
    public final ResponseListener listener;

    public DeleteCommentCallback(LoadingFlag loadingFlag, HashMap hashMap, ResponseListener responseListener) {
        this.controller = loadingFlag;
        this.extraParams = hashMap;
        this.listener = responseListener;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<BaseModelJson> call, Throwable th) {
        th.printStackTrace();
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(new BaseModelJson());
        // -1000 marks a failed call, not a server reply, so the listener can tell the two apart.
        circleResponse.getResponseJson().setResult(-1000);
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
        // Cleared only after onResult returns, so the delete still counts as in flight while the
        // listener runs.
        this.controller.loading = false;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<BaseModelJson> call, Response<BaseModelJson> response) {
        CircleResponse circleResponse = new CircleResponse();
        if (response.body() != null) {
            circleResponse.setResponseJson(response.body());
        } else {
            // A reply without a body still reaches the listener, as an empty BaseModelJson, so its
            // response JSON is never null.
            circleResponse.setResponseJson(new BaseModelJson());
        }
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
        this.controller.loading = false;
    }
}
