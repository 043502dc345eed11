package circle.loader;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import java.util.Map;

import app.circle.translate.ResponseListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a circle page reply to its screen's onResult with the request's tag (extraParams). An
 * empty body or a failed call gives the empty reply of the requested type instead (result -1000
 * on failure), as the screens cast the reply by tag.
 */
public final class PageReplyCallback implements Callback {
    public final ResponseListener listener;
    public final Map<String, Object> extraParams;
    public final BaseModelJson emptyReply;

    public PageReplyCallback(ResponseListener listener, Map extraParams, BaseModelJson emptyReply) {
        this.listener = listener;
        this.extraParams = extraParams;
        this.emptyReply = emptyReply;
    }

    @Override
    public void onResponse(Call call, Response response) {
        CircleResponse event = new CircleResponse();
        event.setResponseJson(response.body() != null ? (BaseModelJson) response.body() : this.emptyReply);
        event.setExtraParams(this.extraParams);
        this.listener.onResult(event);
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        CircleResponse event = new CircleResponse();
        // -1000 marks a network failure rather than a server reply.
        this.emptyReply.setResult(-1000);
        event.setResponseJson(this.emptyReply);
        event.setExtraParams(this.extraParams);
        this.listener.onResult(event);
    }
}
