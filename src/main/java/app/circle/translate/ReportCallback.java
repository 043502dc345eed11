/*
 * Each reply or failure is wrapped in a CircleResponse that carries the caller's extraParams. A
 * reply with result 100 also calls AppRateParam.addPostCommentNum before the listener runs.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import app.config.AppRateParam;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the result of a report or comment request to its listener (ReportActivity, or the post
 * detail screen through CircleActionHelper.submitComment).
 */
public final class ReportCallback implements Callback<BaseModelJson> {
    /**
     * Returned unchanged with every result, success or failure.
     */
    public final HashMap extraParams;
    public final ResponseListener activity;
    
    public ReportCallback(CircleActionHelper outerInstance, HashMap extraParams, ResponseListener activity) {

        this.extraParams = extraParams;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<BaseModelJson> call, Throwable t) {
        BaseModelJson baseModelJson = new BaseModelJson();
        CircleResponse circleResponse = new CircleResponse();
        baseModelJson = new BaseModelJson();
        // A failure gives the listener a fresh model with result -1000.
        baseModelJson.setResult(-1000);
        circleResponse.setResponseJson(baseModelJson);
        circleResponse.setExtraParams(extraParams);
        activity.onResult(circleResponse);
    }

    @Override
    public final void onResponse(Call<BaseModelJson> call, Response<BaseModelJson> response) {
        BaseModelJson baseModelJson = new BaseModelJson();
        baseModelJson = response.body();
        CircleResponse circleResponse = new CircleResponse();
        if (response.body() != null) {
            circleResponse.setResponseJson(response.body());
            // The counter is bumped only when a body exists and its result is exactly 100. Other
            // codes are passed on without counting.
            if (response.body().getResult() == 100){
                AppRateParam.addPostCommentNum();
            }
        }
        else{
            // A null body becomes an empty BaseModelJson, so the listener always gets a model.
            baseModelJson = new BaseModelJson();
            circleResponse.setResponseJson(baseModelJson);
        }
        circleResponse.setExtraParams(extraParams);
        activity.onResult(circleResponse);
    }
}
