/*
 * Pairs a code with any object, handing both straight to BaseEvent.
 */
package circle.event;

import common.BaseEvent;

public final class ObjectEvent extends BaseEvent<String> {
    public ObjectEvent(int code, Object object) {
        super(code, object);
    }
}
