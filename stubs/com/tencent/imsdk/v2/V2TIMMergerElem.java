// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMergerElem {
    private String title;
    private List<String> abstractList = new ArrayList<>();
    private final List<V2TIMMessage> messageList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    /** The forwarded messages are held with the element on this device, so they come back at once. */
    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(messageList));
        }
    }
}
