/*
 * Loads a user's wish list from the server into LiveData, deletes wishes and sends gifts toward a
 * wish. Creating the model starts the first load, and a successful delete or send runs the same
 * load again. Sending first asks the server for a count for the wish and subtracts it from amount.
 * It then sends only that many gifts and reports the click and send events. A sending flag makes a
 * second send return while one is running.
 */
package com.talbetix.soulu.calvofen.wish

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app.common.BaseApp
import event.AppEvent
import app.network2.ApiProvider
import app.util.ReferrerSDKHelper
import app.util.ToastHelper
import app.session.UserInfoService
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.helper.ArouterHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.calvofen.api.ReceiveUser
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.SendGiftResult
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.data.WishListInfo
import app.gift.network.GiftApi
import app.gift.network.WishListApi
import kotlinx.coroutines.launch

/**
 * userId names both the owner whose list is fetched and the receiver of every gift sent from here.
 */
class WishListViewModel(val userId: String?, savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Lets the saved-state machinery supply the SavedStateHandle while the caller fixes userId; no
     * default arguments are given.
     */
    class Factory(
        private val userId: String?,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Callers must request WishListViewModel, because modelClass is never checked before
            // the cast.
            @Suppress("UNCHECKED_CAST")
            return WishListViewModel(userId, handle) as T
        }
    }


    private val _wishList = MutableLiveData<List<Wish>>()

    /**
     * This is the same mutable instance as _wishList, so writes from outside reach observers too.
     */
    val wishList: MutableLiveData<List<Wish>> = _wishList

    private val _currentWish = MutableLiveData<WishListInfo>()

    val currentWish: MutableLiveData<WishListInfo> = _currentWish
    
    private val _sending = MutableLiveData<Boolean>()

    /**
     * Falls back to 2000 when the server sends no value, and is set only after a successful load.
     */
    val onTvWallMinPrice = MutableLiveData<Long>()

    /**
     * Observers get data without an explicit call because loading starts at construction.
     */
    init {
        getData()
    }

    fun getData() {
        viewModelScope.launch {
            // Any exception becomes null, which takes the failure branch below.
            val resp = try {
                ApiProvider.createService(WishListApi::class.java)
                    .getWishListInfo(userId)
            } catch (e: Exception) {
                null
            }

            // On failure only the list is cleared, and currentWish and onTvWallMinPrice keep
            // earlier values; a success with a null body changes nothing.
            if (resp?.isSuccess() == true) {
                val info = resp.body
                if (info != null) {
                    _currentWish.value = info
                    _wishList.value = info.wishList ?: emptyList()
                    onTvWallMinPrice.value = info.onTvWallMinPrice ?: 2000L
                }
            } else {
                _wishList.value = emptyList()
            }
        }
    }

    /** Deletes [wish] on the server and reloads the list when that succeeds. */
    fun deleteWish(wish: Wish?) {
        // A null wish sends a null id, and a failed or thrown delete is silent and does not
        // reload.
        viewModelScope.launch {
            val resp = try {
                ApiProvider.createService(WishListApi::class.java).deleteWish(wish?.wishId)
            } catch (e: Exception) {
                null
            }
            if (resp?.isSuccess() == true) {
                getData()
            }
        }
    }

    /**
     * The flag is true while sendGift runs and false after, and it stays unset until the first
     * send.
     */
    fun getSending(): MutableLiveData<Boolean> {
        return _sending
    }

    fun sendGift(
        amount: Int,
        wishId: String,
        giftId: String,
        usedCoin: String?,
        totalPrice: String,
        from: String,
    ) {

        // Any from other than guest_wish_list is reported as wishlist_card.
        val refer = when (from) {
            "guest_wish_list" -> "guest_wish_list"
            else -> "wishlist_card"
        }

        // A send already in progress makes this call return without launching anything.
        if (_sending.value == true) return

        viewModelScope.launch {
            _sending.value = true
            var needNum = -1
            // 1. 获取愿望清单最新状态
            val wishResp = try {
                ApiProvider.createService(WishListApi::class.java).getWishGiftSendNum(wishId)
            } catch (e: Exception) {
                null
            }
            if (wishResp?.isSuccess() == true) {
                val wishAmount = wishResp.body
                // With amount 10 and a body of 7, wishNum is 3 and three gifts are sent. A body of
                // 10 or more gives 0 or less, which is reported as complete and stops.
                val wishNum = amount - wishAmount
                if (wishNum <= 0) {
                    ReportHelper.wishPageClick(
                        refer = refer,
                        sender = "1",
                        itemId = giftId,
                        itemNum = wishNum.toString(),
                        usedCoin = usedCoin,
                        giftPrice = totalPrice,
                        result = "complete"
                    )
                    ToastHelper.showText(BaseApp.context.getString(R.string.Tvwall_gift_31))
                    _sending.value = false
                    return@launch
                }
                needNum = wishNum
            } else {
                // The toast gets the server message, which is null when the request threw.
                ToastHelper.showText(wishResp?.message)
                _sending.value = false
                return@launch
            }

            // 2. 构造 SendGift 对象
            val sendGift = SendGift(
                giftId = giftId,
                giftNum = needNum,
                receiveUser = listOf(
                    ReceiveUser(
                        userId = this@WishListViewModel.userId
                    )
                ),
                giftRefer = "wish_gift"
            )
            // resp stays null when sendGift throws, and throwable then carries the error for both
            // reports.
            var resp: ResponseEntity<SendGiftResult>? = null
            var throwable: Throwable? = null
            try {
                resp = ApiProvider.createService(GiftApi::class.java).sendGift(sendGift)
            } catch (t: Exception) {
                throwable = t
            }
            // itemNum is the count actually sent. Below, extra3 divides totalPrice by amount in
            // integers: "300" and 4 give "75", a non-numeric price counts as 0, and an amount of 0
            // is caught and gives an empty string.
            val itemNum = needNum.toString()
            val result = if (resp?.isSuccess() == true) "success" else "fail"
            // The response code is used when a response exists, and the exception message is used
            // otherwise.
            val actionParam = resp?.code?.toString() ?: throwable?.message

            // 1. consume_wishgift_page_click 按钮点击事件
            ReportHelper.wishPageClick(
                refer = refer,
                sender = "1",
                itemId = giftId,
                itemNum = itemNum,
                usedCoin = usedCoin,
                giftPrice = totalPrice,
                result = result,
                actionParam = actionParam
            )

            // 2. gift_send sendGift 接口返回的事件
            report(
                eventName = "gift_send",
                itemId = this@WishListViewModel.userId,
                refer = "wish_gift",
                extra = sendGift.giftId,
                extra1 = sendGift.giftNum.toString(),
                extra2 = (resp?.code ?: throwable?.message).toString(),
                extra3 = try {(((totalPrice.toIntOrNull()?:0) / amount)).toString()} catch (e: Exception) {""},
                extra4 = "",
                actionParam = "no",
                label = if (resp?.isSuccess() == true) "success" else "fail",
                readTime = ""
            )

            // The flag is cleared before the result is handled, so another send can start during
            // the reload.
            _sending.value = false
            // A thrown request ends here with no toast, and only the reports above record it.
            if (resp == null) {
                return@launch
            } else if (resp.isSuccess()) {
                getData()
                ReferrerSDKHelper.trackEvent(AppEvent.SentGiftEvent())
                ToastHelper.showText(BaseApp.context.getString(R.string.profile_gift_sent_toast))
                UserInfoService.refreshAccountInfo()
            } else {
                // Navigate to recharge for these error codes
                if (resp.code == 120022 || resp.code == 121093) {
                    ArouterHelper.showCoinListDialog(
                        "wish_gift", "",
                        BaseApp.context.getString(R.string.first_recharge_block1),
                        BaseApp.context.getString(R.string.first_recharge_block2)
                    )
                }
                // Show a toast or the privilege gift dialog
                when (resp.code) {
                    // 120022 opens the coin dialog above and also shows the server message; 121093
                    // only opens that dialog.
                    120022 -> {
                        ToastHelper.showText(resp.message)
                    }
                    // The dialog gets its text and url from the response body, and codes other
                    // than these three show nothing.
                    122001 -> {
                        PrivilegeGiftDialog.show(resp.body?.text, resp.body?.url)
                    }
                }
            }
        }
    }

    /**
     * Sends one event through ReportBuilder, passing every argument unchanged.
     */
    private fun report(
        eventName: String,
        itemId: String?,
        refer: String?,
        extra: String?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?,
        actionParam: String?,
        label: String?,
        readTime: String?
    ) {
        ReportBuilder().eventName(eventName).itemId(itemId).refer(refer).extra(extra).extra1(extra1)
            .extra2(extra2).extra3(extra3).extra4(extra4).actionParam(actionParam).label(label)
            .readTime(readTime).send()
    }
}
