package page

import api.SuperStarApi
import app.emptystate.ErrorCallback
import app.network2.ApiProvider
import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.wallet.viewmodel.SuperStarViewModel

/**
 * Loads the subscription page of the model's type into its lists (products priced from the
 * store's details); a failed load shows the error page.
 */
suspend fun fetchPage(model: SuperStarViewModel) {
    val page = try {
        ApiProvider.createService(SuperStarApi::class.java).getSuperStarPage(model.type)
            .takeIf { it.isSuccess }?.body
    } catch (e: Exception) {
        null
    }
    if (page == null) {
        model.loadingCallback.value = ErrorCallback::class.java
        return
    }
    model.banners.value = page.banners.orEmpty()
    model.privileges.value = page.privileges.orEmpty()
    model.extraPrivileges.value = page.extraPrivileges.orEmpty()
    model.subscribeProducts.value = model.withSkuDetails(page.subscribeProducts.orEmpty())
    model.renewProducts.value = model.withSkuDetails(page.renewProducts.orEmpty())
    model.loadingCallback.value = SuccessCallback::class.java
}
