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
    public final String productId;

    @Nullable
    public final String orderId;

    @Nullable
    public final String webOrderId;

    @Nullable
    public final String status;

    @Nullable
    public final String from;

    /** Status code of a successful payment, as compared with {@link #getResultCode()}. */
    public static final String CODE_SUCCESS = "0";

    /**
     * Mask 63 sets bits 1, 2 and 4, giving result FALSE and null product and order ids; the null
     * arguments passed here are never used.
     */
    public PayResultEvent() {
        this(null, null, null, 63);
    }

    public PayResultEvent(@Nullable Boolean result, @Nullable String productId, @Nullable String orderId) {
        this(result, productId, orderId, 0);
    }

    public final boolean isSuccess() {
        return Boolean.TRUE.equals(result);
    }

    @Nullable
    public final Boolean getSuccess() {
        return result;
    }

    @Nullable
    public final String getProductId() {
        return productId;
    }

    /** The product id under the names the wallet screens read it by. */
    @Nullable
    public final String getThirdProductId() {
        return productId;
    }

    @Nullable
    public final String getOrderCoins() {
        return productId;
    }

    @Nullable
    public final String getOrderId() {
        return orderId;
    }

    @Nullable
    public final String getExtraOrderId() {
        return orderId;
    }

    /** Where the result came from ("web" for PayWebActivity), compared with PayChannelCode codes. */
    @Nullable
    public final String getFrom() {
        return from;
    }

    @Nullable
    public final String getPayChannelCode() {
        return from;
    }

    /** The payment status: "0" success, "1" failure, "2" cancel. */
    @Nullable
    public final String getPayResult() {
        return status;
    }

    @Nullable
    public final String getResultCode() {
        return status;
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
            String productId,
            String orderId,
            int mask
    ) {
        // webOrderId, status and from are always null on this path. For example, mask 2 with
        // result TRUE keeps TRUE and nulls productId.
        this(
                (mask & 1) != 0 ? Boolean.FALSE : result,
                (mask & 2) != 0 ? null : productId,
                (mask & 4) != 0 ? null : orderId,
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
            @Nullable String productId,
            @Nullable String orderId,
            @Nullable String webOrderId,
            @Nullable String status,
            @Nullable String from
    ) {
        this.result = result;
        this.productId = productId;
        this.orderId = orderId;
        this.webOrderId = webOrderId;
        this.status = status;
        this.from = from;
    }
}
