/*
 * Consumes a purchase through the billing client's suspend consumePurchase and passes the response
 * code, the account identifier stored on the purchase and the returned token to the callback.
 */
package payment

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.talbetix.pay.GooglePayApi

internal suspend fun consumePurchaseSuspendLambda(
    purchase: Purchase,
    api: GooglePayApi,
    request: ConsumeParams,
    callback: (code: Int, orderId: String?, purchaseToken: String?) -> Unit,
) {
    val orderId = purchase.accountIdentifiers?.obfuscatedAccountId

    val billingClient = api.getBillingClient()
    val result = billingClient.consumePurchase(request)
    callback(result.billingResult.responseCode, orderId, result.purchaseToken)
}
