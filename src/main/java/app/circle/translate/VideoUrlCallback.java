/*
 * Finishes the video step of an upload. It takes the first URL from a successful response, writes
 * it as "videoUrl" into both the request params and extraParams, and passes them to
 * UploadHelper.postRequest. A transport failure, an unsuccessful or missing body, or a null or
 * empty list goes to UploadHelper.sendFailure instead.
 */
package app.circle.translate;

import com.talbetix.soulu.common.data.ResponseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoUrlCallback implements Callback<ResponseEntity<List<String>>> {
    public final UploadHelper helper;
    public final Map params;
    public final HashMap extraParams;
    public final ResponseListener listener;

    public VideoUrlCallback(HashMap extraParams, Map params, ResponseListener listener, UploadHelper helper) {
        this.helper = helper;
        this.params = params;
        this.extraParams = extraParams;
        this.listener = listener;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ResponseEntity<List<String>>> call, Throwable th) {
        th.printStackTrace();
        UploadHelper.sendFailure(this.helper, this.listener, this.extraParams);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ResponseEntity<List<String>>> call, Response<ResponseEntity<List<String>>> response) {
        if (response.body() != null && response.body().isSuccess()) {
            List<String> list = response.body().body;
            if (list != null && !list.isEmpty()) {
                String videoUrl = list.get(0);
                Map<String, String> map = this.params;
                // Writes into the map this callback was given; only the first URL is used, and any
                // later ones are dropped.
                map.put("videoUrl", videoUrl);
                this.extraParams.put("videoUrl", videoUrl);
                // The helper is passed only to sendFailure, not to postRequest.
                UploadHelper.postRequest(this.listener, map, this.extraParams);
                return;
            }
            UploadHelper.sendFailure(this.helper, this.listener, this.extraParams);
            return;
        }
        UploadHelper.sendFailure(this.helper, this.listener, this.extraParams);
    }
}
