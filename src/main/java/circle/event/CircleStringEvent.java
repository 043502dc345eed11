/*
 * Pairs a result code and a raw String value with a request index.
 */
package circle.event;

import common.BaseEvent;

public final class CircleStringEvent extends BaseEvent<String> {

    public final int index;

    public CircleStringEvent(int code, String rawValue, int index) {
        super(code, rawValue);
        this.index = index;
    }
}
