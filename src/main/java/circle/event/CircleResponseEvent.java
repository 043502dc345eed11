/*
 * Carries a result code, a CircleResponse and the index of the request it answers.
 */
package circle.event;

import com.talbetix.caipiao.circle.model.json.CircleResponse;

import common.BaseEvent;

/**
 * 结果事件
 */
public final class CircleResponseEvent extends BaseEvent {
    public final int index;

    public CircleResponseEvent(int code, CircleResponse object, int index) {
        super(code, object);
        this.index = index;
    }
}
