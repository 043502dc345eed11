package circle.loader;

import com.talbetix.caipiao.circle.model.json.CircleResponse;

import de.greenrobot.event.EventBus;

import app.circle.translate.ResponseListener;

import circle.event.CircleResponseEvent;

/**
 * Forwards a response as a CircleResponseEvent of the given type (1: next page, 2: post deleted)
 * tagged with the caller's index, on the loader's bus, as {@link CircleTypeZeroCallback} does for
 * type 0.
 */
public final class CircleEventCallback implements ResponseListener {

    public final CircleDataLoader loader;
    public final int type;
    public final int index;

    public CircleEventCallback(CircleDataLoader loader, int type, int index) {
        this.loader = loader;
        this.type = type;
        this.index = index;
    }

    @Override
    public final void onResult(CircleResponse response) {
        ((EventBus) loader.extraParams).post(new CircleResponseEvent(type, response, index));
    }
}
