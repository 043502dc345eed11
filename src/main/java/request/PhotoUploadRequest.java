package request;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import app.circle.translate.ResponseListener;
import app.circle.translate.ToggleState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the flower gift request: clears the in-flight flag of its holder, then hands the reply
 * (or, on failure, result -1000) to the listener.
 */
public final class PhotoUploadRequest implements Callback<BaseModelJson> {
    public final ToggleState holder;
    public final ResponseListener listener;

    public PhotoUploadRequest(ToggleState holder, ResponseListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseModelJson> call, Response<BaseModelJson> response) {
        BaseModelJson json = response.body();
        deliver(json != null ? json : new BaseModelJson());
    }

    @Override
    public void onFailure(Call<BaseModelJson> call, Throwable t) {
        BaseModelJson json = new BaseModelJson();
        // -1000 marks a failed call rather than a server reply.
        json.setResult(-1000);
        deliver(json);
    }

    private void deliver(BaseModelJson json) {
        holder.enabled = false;
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(json);
        listener.onResult(circleResponse);
    }
}
