/*
 * Handles the result of a post deletion. Whatever happens, the listener gets a CircleResponse
 * carrying the caller's extraParams. When the HTTP call succeeds, a ToastEvent with the post id
 * from the request params is also posted on the EventBus2 singleton.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.DeletePostJson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.image.EventBus2;
import app.event5.ToastEvent;

public final class DeletePostCallback implements Callback<DeletePostJson> {
    public final Map extraParams;
    public final ResponseListener listener;
    /**
     * Request parameters; only the POST_ID entry is read, to build the ToastEvent.
     */
    public final HashMap params;

    public DeletePostCallback(CircleActionHelper circleActionHelper, Map extraParams, ResponseListener listener, HashMap params) {
        this.extraParams = extraParams;
        this.listener = listener;
        this.params = params;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<DeletePostJson> call, Throwable th) {
        DeletePostJson deletePostJson = new DeletePostJson();
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(new DeletePostJson());
        // The same -1000 failure result the other callbacks set; no stack trace is printed on this
        // path.
        circleResponse.getResponseJson().setResult(-1000);
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<DeletePostJson> call, Response<DeletePostJson> response) {
        DeletePostJson body = response.body();
        CircleResponse circleResponse = new CircleResponse();
        if (response.body() != null) {
            circleResponse.setResponseJson(response.body());
        } else {
            circleResponse.setResponseJson(new DeletePostJson());
        }
        circleResponse.setExtraParams(this.extraParams);
        this.listener.onResult(circleResponse);
        // Checks the HTTP status, not the body's result, so a 2xx whose body reports a refusal
        // still posts the event. This runs after the listener has been notified.
        if (response.isSuccessful()) {
            ThreadPoolExecutor executor = EventBus2.executor;
            // A missing POST_ID entry gives the event a null id.
            EventBus2.Holder.instance.post(new ToastEvent((String) this.params.get(HttpParams.POST_ID.getParam())));
        }
    }
}
