/*
 * Turns a Retrofit reply carrying a BaseModelJson into a CircleResponse and hands it to a
 * FollowResponseCallback. Afterwards it clears the loading flag of the UploadState it was given.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.ui.fragments.FollowResponseCallback;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络响应回调
 */
public final class PostCallback implements Callback<BaseModelJson> {

    /**
     * Shared with the caller. loading is reset to false only after the listener has run, on
     * success and on failure.
     */
    public final UploadState state;
    public final FollowResponseCallback fragment;
    
    public PostCallback(UploadState state, FollowResponseCallback callback) {
        this.state = state;
        fragment = callback;
    }

    @Override
    public final void onResponse(Call<BaseModelJson> call, Response<BaseModelJson> response) {
        BaseModelJson baseModelJson;
        CircleResponse circleResponse = new CircleResponse();
        // Retrofit gives a null body for non-2xx replies. An empty BaseModelJson replaces it, so
        // the listener never receives a null model from this class.
        if (response.body() != null) {
            baseModelJson = response.body();
            circleResponse.setResponseJson(baseModelJson);
        }else{
            baseModelJson = new BaseModelJson();
            circleResponse.setResponseJson(baseModelJson);
        }
        HashMap extraParams = null;
        // No extra params are attached here, unlike the other callbacks, so the listener receives
        // null.
        circleResponse.setExtraParams(extraParams);
        fragment.onResult(circleResponse);

        state.loading = false;
    }

    @Override
    public final void onFailure(Call<BaseModelJson> call, Throwable t) {
        BaseModelJson baseModelJson;
        CircleResponse circleResponse = new CircleResponse();
        baseModelJson = new BaseModelJson();
        // A transport failure is reported in a fresh model with result -1000.
        baseModelJson.setResult(-1000);
        circleResponse.setResponseJson(baseModelJson);
        HashMap extraParams = null;
        circleResponse.setExtraParams(extraParams);
        fragment.onResult(circleResponse);
        state.loading = false;

    }
}
