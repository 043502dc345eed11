/*
 * Handles the reply from the image upload endpoint. The returned URL list is joined into one
 * "|"-separated string and stored in an UpLoadImageJson with result 100. The response goes to the
 * listener together with extraParams. Then, in both the success and the failure path, temporary
 * files listed in extraParams are deleted, and only after the listener returns.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.UpLoadImageJson;
import com.talbetix.soulu.common.data.ResponseEntity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the image upload response into a CircleResponse for the listener, then removes
 * temporary files.
 */
public final class UploadCallback implements Callback<ResponseEntity<List<String>>> {
    public final MultipartHelper helper;
    public final HashMap extraParams;
    public final ResponseListener activity;

    public UploadCallback(MultipartHelper helper, HashMap extraParams, ResponseListener activity) {
        this.helper = helper;
        this.extraParams = extraParams;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ResponseEntity<List<String>>> call, Throwable t) {
        CircleResponse cr = new CircleResponse();
        BaseModelJson json = new UpLoadImageJson();
        // Failures use an UpLoadImageJson, not a plain model, with result -1000 and an empty
        // description.
        json.setResult(-1000);
        json.setResultDesc("");
        cr.setExtraParams(extraParams);
        cr.setResponseJson(json);
        activity.onResult(cr);

        // Deletion runs after the listener has been called, so compressed copies are removed
        // whether the upload failed or not.
        MultipartHelper.deleteTempFiles(helper, extraParams);
    }

    @Override
    public final void onResponse(Call<ResponseEntity<List<String>>> call, 
                         Response<ResponseEntity<List<String>>> response) {
        CircleResponse cr = new CircleResponse();
        // Both a non-null body and isSuccess() are required. Otherwise the listener gets an
        // UpLoadImageJson whose result was never set.
        if (response.body() != null && response.body().isSuccess()){
            List<String> imglist = (List) response.body().body;
            if (imglist != null){
                // arrString starts as "" and URLs after the first are prefixed by "|", e.g.
                // ["a","b"] becomes "a|b".
                String arrString = "";
                UpLoadImageJson json = new UpLoadImageJson();
                // URLs are joined with "|"
                for (String imgUrl: imglist){
                    // An empty list leaves the string as "" and still sets result 100.
                    arrString = arrString.isEmpty() ? imgUrl : arrString + "|" + imgUrl;
                }
                json.setImageUrl(arrString);
                json.setResult(100);
                cr.setResponseJson(json);
            } else {
                // A successful reply with a null URL list gets the same unset model as a failed
                // reply.
                cr.setResponseJson(new UpLoadImageJson());
            }
        } else {
            cr.setResponseJson(new UpLoadImageJson());
        }
        // extraParams is attached in every branch, so the listener can read keys such as
        // "file_too_large_missing".
        cr.setExtraParams(extraParams);
        activity.onResult(cr);

        MultipartHelper.deleteTempFiles(helper, extraParams);
    }
}
