/*
 * Exposes one static ConversationTopHolder whose topConversationFlow is wrapped in a kotlin Lazy.
 * Its value is created on first access, not when the interface loads.
 */
package app.login.google;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public interface ConversationTopConfig {
    @NotNull
    public static final ConversationTopHolder holder = ConversationTopHolder.instance;

    public static final class ConversationTopHolder {
        public static final ConversationTopHolder instance = new ConversationTopHolder();

        @NotNull
        public static final Lazy topConversationFlow = LazyKt.lazy(new com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.u5d1_2(1));
    }
}
