package app.event5;

import bus.EventHub;
import app.trace.TraceLog;

import org.jetbrains.annotations.Nullable;

/**
 * Payment outcome in which every field is optional and may be null.
 */
public final class PayResultEvent extends EventHub.Event {

    @Nullable
    public final Boolean result;

    @Nullable
    public final String message;

    @Nullable
    public final String code;

    @Nullable
    public final String webOrderId;

    @Nullable
    public final String status;

    @Nullable
    public final String extra;

    /**
     * Mask 63 sets bits 1, 2 and 4, giving result FALSE and null message and code; the null
     * arguments passed here are never used.
     */
    public PayResultEvent() {
        this(null, null, null, 63);
    }

    @Nullable
    public final Boolean getResult() {
        TraceLog.beginTrace("getResult", "com/talbetix/soulu/common/event/PayResultEvent");
        TraceLog.endTrace("getResult", "com/talbetix/soulu/common/event/PayResultEvent");
        return result;
    }

    @Nullable
    public final String getStatus() {
        TraceLog.beginTrace("getStatus", "com/talbetix/soulu/common/event/PayResultEvent");
        TraceLog.endTrace("getStatus", "com/talbetix/soulu/common/event/PayResultEvent");
        return status;
    }

    @Nullable
    public final String getWebOrderId() {
        TraceLog.beginTrace("getWebOrderId", "com/talbetix/soulu/common/event/PayResultEvent");
        TraceLog.endTrace("getWebOrderId", "com/talbetix/soulu/common/event/PayResultEvent");
        return webOrderId;
    }

    // each set bit of mask replaces the matching argument with its default
    public PayResultEvent(
            Boolean result,
            String message,
            String code,
            int mask
    ) {
        // webOrderId, status and extra are always null on this path. For example, mask 2 with
        // result TRUE keeps TRUE and nulls message.
        this(
                (mask & 1) != 0 ? Boolean.FALSE : result,
                (mask & 2) != 0 ? null : message,
                (mask & 4) != 0 ? null : code,
                null,
                null,
                null
        );
    }

    /**
     * Full constructor that stores each value as given, including nulls.
     */
    public PayResultEvent(
            @Nullable Boolean result,
            @Nullable String message,
            @Nullable String code,
            @Nullable String webOrderId,
            @Nullable String status,
            @Nullable String extra
    ) {
        this.result = result;
        this.message = message;
        this.code = code;
        this.webOrderId = webOrderId;
        this.status = status;
        this.extra = extra;
    }
}
