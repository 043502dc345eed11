/*
 * Logging sink for payment events, with one eight-argument log method and a static helper that
 * fills in defaults.
 */
package payment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PayLogger {

    /**
     * Each set bit among 4, 8, 16, 32, 64 and 128 replaces the third through eighth arguments in
     * turn with null, while the event and product id always pass through. For example, mask 248
     * keeps the error code but nulls the other five.
     */
    public static void logDefaults(PayLogger payLogger, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i) {
        payLogger.log(str, str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8);
    }

    void log(@NotNull String event, @Nullable String productId, @Nullable String errorCode, @Nullable String orderToken, @Nullable String purchaseToken, @Nullable String rechannelId, @Nullable String developerPayload, @Nullable String requestId);
}
