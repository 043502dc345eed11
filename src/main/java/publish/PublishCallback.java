/*
 * Turns a Retrofit call's outcome into a CircleResponse for the listener and attaches the same
 * extraParams on both paths. A transport failure gets an empty BaseModelJson with result -1000,
 * and a reply gets its body.
 */
package publish;

import app.circle.translate.ResponseListener;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the result of publishing a circle post to the listener, together with the request's
 * extra parameters; a failed request comes back as result -1000.
 */
public final class PublishCallback implements Callback<BaseModelJson> {
    public final HashMap extraParams;
    public final ResponseListener listener;

    public PublishCallback(HashMap extraParams, ResponseListener listener) {
        this.extraParams = extraParams;
        this.listener = listener;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<BaseModelJson> call, Throwable th) {
        // The stack trace is only printed; the listener learns of the failure solely through the
        // -1000 result.
        th.printStackTrace();
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(new BaseModelJson());
        circleResponse.getResponseJson().setResult(-1000);
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<BaseModelJson> call, Response<BaseModelJson> response) {
        CircleResponse circleResponse = new CircleResponse();
        // Retrofit's body() is null for a non-2xx status. In that case an empty BaseModelJson
        // without the -1000 result is passed, so responseJson is never null.
        if (response.body() != null) {
            circleResponse.setResponseJson(response.body());
        } else {
            circleResponse.setResponseJson(new BaseModelJson());
        }
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
    }
}
