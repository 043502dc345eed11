/*
 * Sends one ad registration request through an AdRewardApi service from ApiProvider, swallowing
 * any Exception thrown while creating or calling it.
 */
package lambdas

import app.admob.api.AdRewardApi
import app.network2.ApiProvider

class ReportServiceCoroutine {

    suspend operator fun invoke() {
        try {
            val api = ApiProvider.createService(AdRewardApi::class.java)
            val result = api.registerAd()
        } catch (e: Exception) {
            // Reporting is best-effort; failures are ignored.
        }
    }
}
