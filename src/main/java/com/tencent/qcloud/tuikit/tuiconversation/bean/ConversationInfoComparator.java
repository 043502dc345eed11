/*
 * Sorts conversation rows through one shared, stateless INSTANCE, whose compare only delegates to
 * the static ב, so callers can sort with either.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.util.Comparator;

/** Order of the conversation list: pinned first, then the latest message first. */
public final class ConversationInfoComparator implements Comparator<ConversationInfo> {

    public static final ConversationInfoComparator INSTANCE = new ConversationInfoComparator();

    @Override
    public int compare(ConversationInfo first, ConversationInfo second) {
        return ב(first, second);
    }

    public static int ב(ConversationInfo first, ConversationInfo second) {
        if (first.isTop() != second.isTop()) {
            return first.isTop() ? -1 : 1;
        }
        // When both rows have the same pin state, a first row at time 100 and a second at 200 give
        // Long.compare(200, 100) = 1, so the newer row comes first. Equal times give 0.
        return Long.compare(second.getLastMessageTime(), first.getLastMessageTime());
    }
}
