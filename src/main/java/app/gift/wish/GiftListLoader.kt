/*
 * Fetches the wish gift list and reports the outcome to WishListSelectGiftViewModel through its
 * gift-list holder and its `loadState` holder. If the call throws, the response is null, or its
 * body is null, `loadState` becomes ErrorCallback. An empty list gives EmptyCallback. Any other
 * list is published as copies first, and only then does the state become SuccessCallback.
 */
package app.gift.wish

import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.gift.network.WishListApi
import app.network2.ApiProvider
import app.trace.TraceLog

import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftViewModel
import com.kingja.loadsir.callback.SuccessCallback

class GiftListLoader(private val model: WishListSelectGiftViewModel) {

    /** Loads the wish gift list, publishes copies of the gifts and sets the matching load state. */
    suspend fun load() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel\$getData\$1")
        // Any exception from creating the service or making the call becomes a null response, so
        // failures surface as ErrorCallback instead of propagating out of `load`.
        val resp: ResponseEntity<List<Gift>>? = try {
            val api = ApiProvider.createService(WishListApi::class.java)
            api.getWishGiftList()
        } catch (e: Exception) {
            null
        }
        // Each gift is copied, so the published items are separate instances from the response's.
        // A null body leaves `list` null, which the second case treats as an error.
        val list = resp?.body?.map { it.copy() }
        when {
            resp == null -> model.loadState.value = ErrorCallback::class.java
            list == null -> model.loadState.value = ErrorCallback::class.java
            list.isEmpty() -> model.loadState.value = EmptyCallback::class.java
            else -> {
                TraceLog.beginTrace("access\$get_giftList\$p", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
                val data = model.getGiftsData()
                TraceLog.endTrace("access\$get_giftList\$p", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
                // The gifts are stored before the state changes to Success, so anything reacting
                // to `loadState` finds the data already set.
                data.value = list
                model.loadState.value = SuccessCallback::class.java
            }
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel\$getData\$1")
    }
}
