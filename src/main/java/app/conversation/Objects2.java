package app.conversation;

import com.talbetix.soulu.common.livedata.ConversationUnreadLiveData;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * The answer to ConversationUnreadLiveData's refreshCount: the total unread count of all
 * conversations is posted to the live data; on an error the last known count stays shown.
 */
public final class Objects2 implements V2TIMValueCallback<Long> {
    @Override
    public void onSuccess(Long count) {
        ConversationUnreadLiveData.INSTANCE.postValue(count == null ? 0 : count.intValue());
    }

    @Override
    public void onError(int code, String desc) {
    }
}
