package app.flutter;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.talbetix.game.IntegerCallback;

import io.flutter.plugin.common.MessageCodec;

import java.util.Map;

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
