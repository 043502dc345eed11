/*
 * Callbacks for a paged list's state changes: refresh, empty, error, success and load-more. Every
 * default body only opens and closes a trace, so an implementer overrides just the events it
 * needs.
 */
package app.widget.rv;

import app.trace.TraceLog;
import org.jetbrains.annotations.Nullable;

public interface PageStateCallback {
    default void onRefresh() {

        TraceLog.beginTrace("onRefresh", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
        TraceLog.endTrace("onRefresh", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
    }
    /**
     * The default ignores isRefresh; only overriding implementations give it any effect.
     */
    default void onEmpty(boolean isRefresh) {

        TraceLog.beginTrace("onEmpty", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
        TraceLog.endTrace("onEmpty", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
    }
    default void onError(boolean isRefresh) {

        TraceLog.beginTrace("onError", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
        TraceLog.endTrace("onError", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
    }
    default void onSuccess(boolean isRefresh) {

        TraceLog.beginTrace("onSuccess", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
        TraceLog.endTrace("onSuccess", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
    }
    /**
     * Both arguments are ignored by default, and lastId may be null, so overrides must handle a
     * missing id.
     */
    default void onLoadMore(int position, @Nullable Object lastId) {
        TraceLog.beginTrace("onLoadMore", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
        TraceLog.endTrace("onLoadMore", "com/talbetix/soulu/common/widget/rv/SweetPageStateCallback");
    }
}
