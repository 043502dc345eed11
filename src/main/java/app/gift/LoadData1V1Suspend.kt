/*
 * Fetches the one-to-one gift tabs for model.userId1 and publishes them through the view model's
 * giftList and loadState. A thrown exception, a null response or an unsuccessful response posts an
 * empty list with the error state. A null or empty body posts the empty state. Otherwise it posts
 * the success state, posts the list only when it differs as a set from tabList, and stores it in
 * the shared GiftDialogViewModel.cache. Every exit closes the trace opened at the start.
 */
package app.gift

import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.gift.network.GiftApi
import app.network2.ApiProvider
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.LanguageHelper
import kotlinx.coroutines.CoroutineScope

class LoadData1V1Suspend(
    private val model: GiftDialogViewModel,
    private val tabList: List<GiftTabList>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadData1V1\$2")
        // A failed request is handled like a missing response
        val resp: ResponseEntity<List<GiftTabList>>? = try {
            ApiProvider.createService(GiftApi::class.java).getGiftTabs1V1(model.userId1, 1)
        } catch (e: Exception) {
            null
        }
        val bodyList = if (resp == null) {
            model.giftList.postValue(emptyList())
            model.loadState.postValue(ErrorCallback::class.java)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadData1V1\$2")
            return
        } else if (!resp.isSuccess()) {
            model.giftList.postValue(emptyList())
            model.loadState.postValue(ErrorCallback::class.java)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadData1V1\$2")
            return
        } else {
            resp.body
        }
        // A successful response can still lack a body, and both null and empty map to the empty
        // state rather than the error state.
        if (bodyList == null || bodyList.isEmpty()) {
            model.loadState.postValue(EmptyCallback::class.java)
            model.giftList.postValue(emptyList<GiftTabList>())
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadData1V1\$2")
            return
        }
        model.loadState.postValue(SuccessCallback::class.java)
        if (tabList.isNotEmpty()) {
            // The two-way containsAll compares membership only, ignoring order and duplicates:
            // tabList [A,B] with body [B,A] posts nothing, while [A] with [A,B] posts the new
            // list.
            if (!tabList.containsAll(bodyList) || !bodyList.containsAll(tabList)) {
                model.giftList.postValue(bodyList)
            }
        } else {
            model.giftList.postValue(bodyList)
        }
        val cache = GiftDialogViewModel.cache
        // The key joins language and area with an underscore, and with no user info the key simply
        // ends in "_".
        val cacheKey = LanguageHelper.getLang() + "_" + (UserInfoService.getUserInfo()?.getArea() ?: "")
        cache[cacheKey] = bodyList
        // Flattens the gifts of every tab into one list, skipping tabs whose list is null.
        val allGifts = ArrayList<Gift>()
        val tabIt: Iterator<GiftTabList> = bodyList.iterator()
        while (tabIt.hasNext()) {
            val gifts = tabIt.next().list
            if (gifts != null) {
                allGifts.addAll(gifts)
            }
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadData1V1\$2")
    }
}
