/*
 * Wraps a CircleResponse in a type-2 CircleResponseEvent and posts it on the loader's bus.
 */
package circle.loader;

import com.talbetix.caipiao.circle.model.json.CircleResponse;

import de.greenrobot.event.EventBus;

import app.circle.translate.ResponseListener;

import circle.event.CircleResponseEvent;

public final class CircleTypeTwoCallback implements ResponseListener {

    public final CircleDataLoader loader;
    public final int code;

    public CircleTypeTwoCallback(CircleDataLoader owner, int code) {
        this.loader = owner;
        this.code = code;
    }

    @Override
    public final void onResult(CircleResponse response) {
        // The code field supplies the event's index. extraParams must hold an EventBus, which only
        // the default constructor sets, or the cast throws.
        CircleResponseEvent event = new CircleResponseEvent(2, response, code);
        ((EventBus) this.loader.extraParams).post(event);
    }
}
