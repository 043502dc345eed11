/*
 * Sends the form's wish to the create API; isSaving stays true for the whole request, success
 * emits a timestamp on finish, and failure passes the response message to the toast helper (null
 * if the call threw).
 */
package app.gift.wish

import app.gift.network.WishListApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.calvofen.data.CreateWish
import com.talbetix.soulu.calvofen.wish.WishListAddViewModel

internal suspend fun WishListAddViewModel.submitWishCoroutine() {
            isSaving.value = true
            val gift = wish.value?.gift?.giftId
            val num = wish.value?.num
            val thanks = wish.value?.thanks
            // Any missing field ends the submit quietly, so isSaving is reset first or the form
            // would stay busy.
            if (gift == null || num == null || thanks == null) {
                isSaving.value = false
                return
            }
            val params = CreateWish(gift, num, thanks, userId)
            val rsp = try {
                ApiProvider.createService(WishListApi::class.java).createWish(params)
            } catch (e: Exception) {
                null
            }
            isSaving.value = false
            if (rsp?.isSuccess() == true) {
                finish.emit(System.currentTimeMillis())
            } else {
                ToastHelper.showText(rsp?.message)
            }
}
