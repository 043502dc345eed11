/*
 * Defines a request for the latest conversations that takes a count. The result arrives through
 * onSuccess with a list of conversation ids, or through onError with a code and a message.
 */
package app.login.google;

import java.util.List;

public interface RoomCallbacks {
    void getLatestConversation(int count, ConversationListCallback<List<String>> callback, RoomCallbackListener errorCallback);

    public interface ConversationListCallback<T> {
        void onSuccess(List conversationIds);
    }

    public interface RoomCallbackListener {
        void onError(int code, String message);
    }
}
