/*
 * Implements ConversationTopConfig and keeps one static, nullable ConversationListUtils reference,
 * which stays null until a caller assigns it.
 */
package app.login.google;

import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationListUtils;

import org.jetbrains.annotations.Nullable;

public final class ImConversationHolder implements ConversationTopConfig {

    @Nullable
    public static ConversationListUtils conversationListUtils;
}
