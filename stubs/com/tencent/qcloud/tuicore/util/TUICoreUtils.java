// Stand-in for the Tencent UI kit core's TUICoreUtils (com.tencent.qcloud.tuicore.util).
package com.tencent.qcloud.tuicore.util;

import com.tencent.imsdk.v2.V2TIMConversation;

public class TUICoreUtils {
    /** A conversation is listed once it has a message, except live-room groups, which are never listed. */
    public static boolean shouldShow(V2TIMConversation conversation) {
        if (conversation == null || conversation.getLastMessage() == null) {
            return false;
        }
        return !"AVChatRoom".equals(conversation.getGroupType());
    }
}
