/*
 * Retrofit callback for a recommended-user request that, on an answer or a failure, wraps a
 * RedUserJson in a CircleResponse, hands it to the listener, and then clears the shared state's
 * hasMore flag.
 */
package callback;

import app.circle.translate.ResponseListener;
import app.circle.translate.UploadState;

import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.RedUserJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the recommended users to the listener and lets the next refresh send again; a failed
 * request comes back as result -1000.
 */
public final class RefreshCallback implements Callback<RedUserJson> {
    /**
     * Shared with the caller; hasMore is set to false after every answer and every failure.
     */
    public final UploadState state;
    public final ResponseListener listener;

    public RefreshCallback(UploadState state, ResponseListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<RedUserJson> call, Throwable th) {
        th.printStackTrace();
        CircleResponse circleResponse = new CircleResponse();
        circleResponse.setResponseJson(new RedUserJson());
        // The listener gets no Throwable, so it must check this result code to tell a failure from
        // a real answer.
        circleResponse.getResponseJson().setResult(-1000);
        this.listener.onResult(circleResponse);
        this.state.hasMore = false;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<RedUserJson> call, Response<RedUserJson> response) {
        CircleResponse circleResponse = new CircleResponse();
        // A call that completes without a body, such as an error status, still reaches the
        // listener, carrying an empty RedUserJson rather than null.
        if (response.body() != null) {
            circleResponse.setResponseJson(response.body());
        } else {
            circleResponse.setResponseJson(new RedUserJson());
        }
        this.listener.onResult(circleResponse);
        // The listener runs first, so inside onResult the flag still holds its earlier value.
        this.state.hasMore = false;
    }
}
