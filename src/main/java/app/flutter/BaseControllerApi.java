package app.flutter;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.talbetix.game.IntegerCallback;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.media3.common.CallbackDispatcher2;
import androidx.media3.common.EventDispatcher2;
import androidx.media3.common.u5d6;
import androidx.media3.common.u5d7_2;
import androidx.media3.common.u5d8_2;
import androidx.media3.common.u5de_2;
import androidx.media3.common.u5df_2;
import androidx.media3.common.u5e1_2;
import androidx.media3.common.u5e7_2;
import app.adapter.DispatchHandler;
import app.dispatch.ChatHostRef;
import app.dispatch2.DispatchConsumer;
import app.ui.ResultEventDispatcher;
import app.util.MultiCallback;
import app.chat.ChatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dispatch.CallbackDispatcher;
import app.dispatch.LambdaDispatcher;
import app.dispatch.LambdaDispatcher2;
import app.dispatch.UiCallbackDispatcher;

import app.trace.TraceLog;

public interface BaseControllerApi {

    @NotNull
    Companion INSTANCE = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        @NotNull
        public static final Lazy codecLazy = LazyKt.lazy(new IntegerCallback(7));

        @NotNull
        public static MessageCodec getCodec() {
            TraceLog.beginTrace("getCodec", "com/talbetix/soulu/common/flutter/base/BaseControllerApi$Companion");
            MessageCodec messageCodec = (MessageCodec) codecLazy.getValue();
            TraceLog.endTrace("getCodec", "com/talbetix/soulu/common/flutter/base/BaseControllerApi$Companion");
            return messageCodec;
        }

        /**
         * Binds each host method to its own channel; a null api clears the handlers. Most handlers
         * are the merged lambda classes that hold their bodies; each answers with a one-element
         * list, or the wrapped error.
         */
        public static void setUp(@NotNull BinaryMessenger binaryMessenger, @Nullable BaseControllerApi api) {
            bind(binaryMessenger, "getSessionId", api == null ? null : new MultiCallback(api, 2));
            bind(binaryMessenger, "getLocale", api == null ? null : new ChatHostRef(api, 1));
            bind(binaryMessenger, "showToast", api == null ? null : new ResultEventDispatcher(api, 3));
            bind(binaryMessenger, "notifyTime", api == null ? null : new u5d6(api, 0));
            bind(binaryMessenger, "openUrl", api == null ? null : new DispatchConsumer(api, 1));
            bind(binaryMessenger, "dispose", api == null ? null : new u5d7_2(api, 0));
            bind(binaryMessenger, "isReady", api == null ? null : new u5d8_2(api, 0));
            bind(binaryMessenger, "handleResult", api == null ? null : new androidx.window.embedding.CallbackDispatcher(api, 0));
            bind(binaryMessenger, "refresh", api == null ? null : new u5de_2(api, 0));
            bind(binaryMessenger, "setTitle", api == null ? null : new u5df_2(api, 0));
            bind(binaryMessenger, "setAccount", api == null ? null : new CallbackDispatcher2(api, 1));
            bind(binaryMessenger, "updateParams", api == null ? null : new u5e1_2(api, 0));
            bind(binaryMessenger, "putResult", api == null ? null : new EventDispatcher2(api, 0));
            bind(binaryMessenger, "sendMessage", api == null ? null : new DispatchHandler(api, 0));
            bind(binaryMessenger, "canHandle", api == null ? null : new u5e7_2(api, 0));
            bind(binaryMessenger, "bindEvent", api == null ? null : (message, reply) ->
                    api.bindEvent(new LambdaDispatcher2(reply, 19)));
            bind(binaryMessenger, "dispatch", api == null ? null : (message, reply) ->
                    api.dispatch((String) ((List) message).get(0), new UiCallbackDispatcher(reply, 1)));
            bind(binaryMessenger, "reset", api == null ? null : (message, reply) -> {
                List wrapped;
                try {
                    api.reset();
                    wrapped = Collections.singletonList(null);
                } catch (Throwable e) {
                    wrapped = ChatUtils.wrapError(e);
                }
                reply.reply(wrapped);
            });
            bind(binaryMessenger, "clearCache", api == null ? null : (message, reply) -> {
                List wrapped;
                try {
                    api.clearCache();
                    wrapped = Collections.singletonList(null);
                } catch (Throwable e) {
                    wrapped = ChatUtils.wrapError(e);
                }
                reply.reply(wrapped);
            });
            bind(binaryMessenger, "formatText", api == null ? null : (message, reply) -> {
                List args = (List) message;
                List wrapped;
                try {
                    wrapped = Collections.singletonList(api.formatText((String) args.get(0), (String) args.get(1)));
                } catch (Throwable e) {
                    wrapped = ChatUtils.wrapError(e);
                }
                reply.reply(wrapped);
            });
            bind(binaryMessenger, "checkExpiry", api == null ? null : (message, reply) -> {
                List args = (List) message;
                List wrapped;
                try {
                    // The codec gives Int for values that fit in 32 bits and Long otherwise.
                    long keepTime = ((Number) args.get(0)).longValue();
                    wrapped = Collections.singletonList(api.checkExpiry(keepTime, (String) args.get(1), (String) args.get(2)));
                } catch (Throwable e) {
                    wrapped = ChatUtils.wrapError(e);
                }
                reply.reply(wrapped);
            });
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        private static void bind(BinaryMessenger binaryMessenger, String method, @Nullable BasicMessageChannel.MessageHandler handler) {
            BasicMessageChannel channel = new BasicMessageChannel(binaryMessenger,
                    "dev.flutter.pigeon.flutter_module.BaseControllerApi." + method, getCodec());
            channel.setMessageHandler(handler);
        }
    }

    void bindEvent(@NotNull LambdaDispatcher2 event);

    boolean canHandle(@NotNull FlutterEvent event);

    boolean checkExpiry(long keepTime, @NotNull String path, @NotNull String id);

    void clearCache();

    void dispatch(@NotNull String event, @NotNull UiCallbackDispatcher data);

    void dispose();

    @NotNull
    String formatText(@NotNull String text, @NotNull String rule);

    void handleResult(boolean result, @NotNull LambdaDispatcher callback);

    boolean isReady();

    void notifyTime(@Nullable Long data, @NotNull String moduleName);

    void openUrl(@NotNull String url);

    void putResult(@NotNull Object path, @NotNull String id, boolean setResult);

    void refresh();

    void reset();

    void sendMessage(boolean path, @NotNull String id, @NotNull Object msg, @NotNull CallbackDispatcher callback);

    void updateParams(@NotNull Map<String, String> params);

    @NotNull
    String getSessionId();

    @NotNull
    String getLocale();

    void showToast(@NotNull String msg);

    void setTitle(@Nullable String title);

    void setAccount(@Nullable String id);
}
