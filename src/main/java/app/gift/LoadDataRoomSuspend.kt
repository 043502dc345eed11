/*
 * Loads room or group gift tabs and publishes them the same way as the one-to-one loader, then
 * pushes free-gift counts to FreeGiftManager. model.giftType chooses both the numeric room type
 * and which id argument carries roomIdOrGroupId. On a non-empty successful load, the tabs are
 * cached under language plus gift type and their gifts are flattened. Gifts with currency 5 then
 * have their id and quantity handed to FreeGiftManager for this room or group. Failures and empty
 * bodies return early, so free counts change only after such a load.
 */
package app.gift

import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.freegift.FreeGiftManager
import app.gift.network.GiftApi
import app.network2.TtRetrofitUtils
import app.trace.TraceLog
import app.util.LanguageHelper
import kotlinx.coroutines.CoroutineScope

class LoadDataRoomSuspend(
    private val model: GiftDialogViewModel,
    private val tabList: List<GiftTabList>,
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadDataRoom\$2")
        // A failed request is handled like a missing response
        val response: ResponseEntity<List<GiftTabList>>? = try {
            val gt = model.giftType
            // Maps gift type to request room type: 1 becomes 3, 2 stays 2, and any other value,
            // such as 0, becomes 1.
            val roomType = when (gt) {
                1 -> 3
                2 -> 2
                else -> 1
            }
            // Only one id slot is filled: giftType 2 fills the first argument, giftType 1 fills
            // the second, and other types send both empty.
            TtRetrofitUtils.createService(GiftApi::class.java).getRoomGiftTabs(
                if (model.giftType == 2) model.roomIdOrGroupId else "",
                if (model.giftType == 1) model.roomIdOrGroupId else "",
                roomType,
            )
        } catch (e: Exception) {
            // The exception is passed to onRequestFailed before the null result leads to the error
            // state.
            onRequestFailed(scope, e)
            null
        }
        if (response == null) {
            model.giftList.postValue(emptyList())
            model.loadState.postValue(ErrorCallback::class.java)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadDataRoom\$2")
            return
        }
        if (!response.isSuccess()) {
            model.giftList.postValue(emptyList())
            model.loadState.postValue(ErrorCallback::class.java)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadDataRoom\$2")
            return
        }
        val gc = response.body
        if (gc == null || gc.isEmpty()) {
            model.loadState.postValue(EmptyCallback::class.java)
            model.giftList.postValue(emptyList<GiftTabList>())
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadDataRoom\$2")
            return
        }
        model.loadState.postValue(SuccessCallback::class.java)
        if (tabList.isNotEmpty()) {
            // When each list contains the other, nothing is posted and the list already shown
            // stays; for example, [A,B] against [B,A] posts nothing.
            if (tabList.containsAll(gc) && gc.containsAll(tabList)) {
            } else {
                model.giftList.postValue(gc)
            }
        } else {
            model.giftList.postValue(gc)
        }
        val gCache = GiftDialogViewModel.cache
        // The language string is followed directly by the gift type number with no separator,
        // unlike the underscore-joined one-to-one key.
        val key = LanguageHelper.getLang() + model.giftType
        gCache[key] = gc
        val allGifts = ArrayList<Gift>()
        val tab = gc.iterator()
        while (tab.hasNext()) {
            val giftsInTab = tab.next().list
            if (giftsInTab != null) {
                allGifts.addAll(giftsInTab)
            }
        }
        val freeGifts = ArrayList<Gift>()
        val g = allGifts.iterator()
        while (g.hasNext()) {
            val gift = g.next()
            // Only currency 5 counts as free here, and a gift appearing in several tabs is
            // reported once per occurrence.
            if (gift.getCurrency() == 5) {
                freeGifts.add(gift)
            }
        }
        val idCountList = ArrayList<Pair<String?, Int>>()
        val fg = freeGifts.iterator()
        while (fg.hasNext()) {
            val gift = fg.next()
            // A null giftId is kept in the pair and passed on unchanged.
            idCountList.add(Pair(gift.giftId, gift.getQuantity()))
        }
        val iCount = idCountList.iterator()
        while (iCount.hasNext()) {
            val pair = iCount.next()
            // Arguments go quantity first, then the room or group id, then the gift id.
            FreeGiftManager.setFreeGiftCount(pair.second, model.roomIdOrGroupId, pair.first)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$loadDataRoom\$2")
    }

    // Results of both calls are discarded
    private fun onRequestFailed(scope: CoroutineScope, exception: Exception) {
        scope.hashCode()
        exception.toString()
    }
}
