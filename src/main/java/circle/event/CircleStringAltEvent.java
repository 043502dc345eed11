/*
 * Pairs a result code and a String payload with a request index, in the same shape as
 * CircleStringEvent.
 */
package circle.event;

import common.BaseEvent;

public final class CircleStringAltEvent extends BaseEvent<String> {

    public final int index;

    public CircleStringAltEvent(int code, String data, int index) {
        super(code, data);
        this.index = index;
    }
}
