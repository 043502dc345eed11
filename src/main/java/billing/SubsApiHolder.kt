package billing

import com.talbetix.pay.GoogleSubsApi

/**
 * The one Play subscription client of the app; the subscription screens bind it to their
 * lifecycle. Purchases stay unpaid unless the store reports them.
 */
object SubsApiHolder {
    @JvmField
    var subsApi: GoogleSubsApi? = GoogleSubsApi()
}
