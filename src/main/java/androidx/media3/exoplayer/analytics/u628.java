package androidx.media3.exoplayer.analytics;

import app.login.google.RoomCallbacks;
import functions.ActionListener;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The code's merged Rx consumer that hands each value to target, a function or a consumer; kind
 * only tells the subscriptions apart. A target that is neither has no handler written here yet.
 * As a conversation-list callback (kind 7, the IM api's recent uid list) the ids go to the target
 * the same way.
 */
public final class u628 implements ActionListener<Object>, RoomCallbacks.ConversationListCallback<List<String>> {

    public final Object target;
    public final int kind;

    public u628(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) throws Exception {
        if (target instanceof Function1) {
            ((Function1<Object, Object>) target).invoke(value);
        } else if (target instanceof io.reactivex.functions.Consumer) {
            ((io.reactivex.functions.Consumer<Object>) target).accept(value);
        } else {
            throw new IllegalStateException("no handler for kind " + kind + " on " + target.getClass().getName());
        }
    }

    @Override
    public void onSuccess(List conversationIds) {
        try {
            accept(conversationIds);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
