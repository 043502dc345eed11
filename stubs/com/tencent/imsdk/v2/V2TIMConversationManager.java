// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    final Map<String, V2TIMConversation> conversations = new ConcurrentHashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    protected V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Conversations ordered newest first, from the position nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = sorted();
        // In this stub nextSeq is a plain index into the sorted in-memory list, and the page is
        // cut from it at once.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        V2TIMConversationResult result = new V2TIMConversationResult();
        result.conversationList = new ArrayList<>(all.subList(from, to));
        result.nextSeq = to;
        result.finished = to >= all.size();
        // Every callback in this stub runs at once on the calling thread, before the method
        // returns, whereas the SDK answers asynchronously, on the main thread.
        if (callback != null) callback.onSuccess(result);
    }

    /** The conversations of the given ids that this device knows. */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> result = new ArrayList<>();
        if (conversationIDList != null) {
            for (String id : conversationIDList) {
                V2TIMConversation c = id == null ? null : conversations.get(id);
                if (c != null) result.add(c);
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (conversationID == null || conversationID.isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        if (callback != null) callback.onSuccess(conversation(conversationID));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (callback != null) callback.onSuccess(totalUnread());
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (conversationID == null || conversationID.isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        V2TIMConversation c = conversation(conversationID);
        c.pinned = isPinned;
        if (callback != null) callback.onSuccess();
        notifyChanged(Collections.singletonList(c));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMConversation removed = conversationID == null ? null : conversations.remove(conversationID);
        if (removed != null) {
            V2TIMMessageManager.INSTANCE.messages.remove(conversationID);
        }
        if (callback != null) callback.onSuccess();
        if (removed != null) {
            for (V2TIMConversationListener listener : listeners) {
                listener.onTotalUnreadMessageCountChanged(totalUnread());
            }
        }
    }

    void clearUnread(String conversationID) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null || c.unreadCount == 0) {
            return;
        }
        c.unreadCount = 0;
        notifyChanged(Collections.singletonList(c));
    }

    private void notifyChanged(List<V2TIMConversation> changed) {
        for (V2TIMConversationListener listener : listeners) {
            listener.onConversationChanged(changed);
            listener.onTotalUnreadMessageCountChanged(totalUnread());
        }
    }

    V2TIMConversation conversation(String conversationID) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null) {
            c = new V2TIMConversation(conversationID);
            conversations.put(conversationID, c);
        }
        return c;
    }

    void onMessage(String conversationID, V2TIMMessage message, String owner) {
        boolean isNew = !conversations.containsKey(conversationID);
        V2TIMConversation c = conversation(conversationID);
        c.owner = message.groupID == null ? owner : null;
        c.lastMessage = message;
        c.orderKey = message.timestamp;
        if (!message.self && !message.read) {
            c.unreadCount++;
        }
        if (!mine(c)) {
            return;
        }
        List<V2TIMConversation> changed = Collections.singletonList(c);
        for (V2TIMConversationListener listener : listeners) {
            if (isNew) {
                listener.onNewConversation(changed);
            } else {
                listener.onConversationChanged(changed);
            }
            listener.onTotalUnreadMessageCountChanged(totalUnread());
        }
    }

    void clearUnread() {
        List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMConversation c : conversations.values()) {
            if (c.unreadCount != 0) {
                c.unreadCount = 0;
                changed.add(c);
            }
        }
        if (changed.isEmpty()) return;
        for (V2TIMConversationListener listener : listeners) {
            listener.onConversationChanged(changed);
            listener.onTotalUnreadMessageCountChanged(0);
        }
    }

    private long totalUnread() {
        long total = 0;
        for (V2TIMConversation c : conversations.values()) {
            if (mine(c)) total += c.unreadCount;
        }
        return total;
    }

    /** A conversation of the logged-in user (or a group's). */
    private static boolean mine(V2TIMConversation c) {
        return c.owner == null || c.owner.equals(V2TIMManager.getInstance().getLoginUser());
    }

    private List<V2TIMConversation> sorted() {
        List<V2TIMConversation> all = new ArrayList<>();
        for (V2TIMConversation c : conversations.values()) {
            if (mine(c)) all.add(c);
        }
        Collections.sort(all, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(b.orderKey, a.orderKey);
            }
        });
        return all;
    }
}
