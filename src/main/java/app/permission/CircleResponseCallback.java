package app.permission;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.RedUserJson;

import app.circle.translate.ResponseListener;
import app.circle.translate.UploadState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class CircleResponseCallback implements ObservableTransformer, Callback {

    public final Object target;
    public Object listener;

    public CircleResponseCallback(Object target, Object listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        CircleResponse response = new CircleResponse();
        RedUserJson redUserJson = new RedUserJson();
        response.setResponseJson(redUserJson);
        response.getResponseJson().setResult(-1000);
        response.setExtraParams(null);
        ((ResponseListener) this.listener).onResult(response);
        ((UploadState) this.target).hasMore = false;
    }

    @Override
    public void onResponse(Call call, Response response) {
        CircleResponse circleResponse = new CircleResponse();
        if (response.body() != null) {
            circleResponse.setResponseJson((BaseModelJson) response.body());
        } else {
            circleResponse.setResponseJson(new RedUserJson());
        }
        circleResponse.setExtraParams(null);
        ((ResponseListener) this.listener).onResult(circleResponse);
        ((UploadState) this.target).hasMore = false;
    }

    @Override 
    public Observable apply(Observable observable) {
        PermissionManager permissionManager = (PermissionManager) this.target;
        String[] permissions = (String[]) this.listener;
        Observable observableJust = null;

        // Emit right away only when every requested permission is already cached
        for (String permission : permissions) {
            if (!permissionManager.cache.containsKey(permission)) {
                observableJust = Observable.empty();
                break;
            }
        }
        if (observableJust == null) {
            observableJust = Observable.just(PermissionManager.placeholder);
        }

        return Observable.merge(observable, observableJust).flatMap(new PermissionRequestMapper(permissionManager, permissions));
    }

    public CircleResponseCallback(UploadState state) {
        this.target = state;
    }
}
