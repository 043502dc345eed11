/*
 * Builds a gift-send request from a SendGiftInfo, posts it, records the outcome as an analytics
 * event and reacts to failures in the UI. Everything runs in a new MainScope coroutine, so
 * sendGift returns before the request finishes. Room gifts carry the receiver's seat and every
 * occupied seat, while IM gifts carry only the receiver. The failure code chooses between a
 * balance prompt, a privilege dialog and a toast.
 */
package com.talbetix.soulu.calvofen.service

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.SendGiftInfo
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.service.SendGiftService
import com.talbetix.soulu.common.utils.WalletHelper
import com.talbetix.soulu.calvofen.api.ReceiveUser
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.SendGiftResult
import com.tencent.mars.xlog.Log
import app.gift.network.GiftApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.TtRetrofitUtils
import app.util.ExperimentEventHandler
import app.util.ToastHelper

/**
 * Registered under this ARouter path so callers can look the service up by route.
 */
@Route(path = "/tt_gift_func/SendGiftServiceImpl")
class SendGiftServiceImpl : SendGiftService {
    /**
     * Does nothing, so no setup is needed before sendGift.
     */
    override fun init(context: Context?) {
    }

    override fun sendGift(info: SendGiftInfo) {
        // Declared outside the coroutine so the report after the catch can read the thrown
        // message.
        var exception: Exception? = null
        MainScope().launch {
            val result = try {
                val gift = SendGift()
                gift.giftId = info.giftId
                gift.giftNum = info.num
                gift.giftRefer = info.refer
                gift.businessSource = info.businessSource
                // Price is copied only when it is non-empty and not "0". An input of "0" leaves
                // the request's default price.
                if (!TextUtils.isEmpty(info.price) && info.price != "0") gift.price = info.price

                if (!info.IsIM) {
                    // pk is copied only when the flag is non-null, otherwise the default is kept.
                    if (info.isPkRoom != null) gift.pk = info.isPkRoom!!
                    if (!TextUtils.isEmpty(info.roomId)) gift.roomId = info.roomId
                    // A receiver found among the seats is sent with true and its seat index. A
                    // receiver with no matching seat is sent with false and no index.
                    val seat = info.seats?.firstOrNull { it.userId == info.userId }
                    if (seat != null) gift.receiveUser = mutableListOf(ReceiveUser(true, info.userId, seat.index))
                    else gift.receiveUser = mutableListOf(ReceiveUser(false, info.userId))
                    // An empty array is sent when the users list is null.
                    gift.onMicUsers = info.users?.map { it.userId }?.toTypedArray() ?: emptyArray()
                    gift.onMicIndexes = ArrayList()
                    // Only occupied seats are listed. A hidden (anonymous) seat user is sent as 1, others 0.
                    info.seats?.forEach { seat ->
                        if (seat.isUsed) {
                            gift.onMicIndexes?.add(
                                ReceiveUser(
                                    true,
                                    seat.userId,
                                    seat.index,
                                    anonymStatus = if (seat.hideInfo) 1 else 0,
                                )
                            )
                        }
                    }
                    gift.sendType = 2
                } else {
                    // The IM path sends only the receiver, with no seats, room or sendType.
                    gift.receiveUser = mutableListOf(ReceiveUser(userId = info.userId))
                }

                // Both branches call the same GiftApi.sendGift, but IM requests are built through
                // ApiProvider and room requests through TtRetrofitUtils.
                if (info.IsIM) {
                    ApiProvider.createService(GiftApi::class.java).sendGift(gift)
                } else {
                    TtRetrofitUtils.createService(GiftApi::class.java).sendGift(gift)
                }
            } catch (e: Exception) {
                exception = e
                // A null result marks a thrown failure. Every later check treats it as not
                // successful.
                null
            }
            // the response code, or the failure message when the request threw
            val code = if (result != null) result.code else exception?.message
            // itemId is the receiver for IM and the room otherwise. The label is "success" only
            // when isSuccess is exactly true.
            ExperimentEventHandler.newReport("gift_send").extra(info.giftId).extra1(info.num.toString())
                .extra2(code.toString())
                .extra3(info.price).itemId(if (info.IsIM) info.userId else info.roomId).actionParam("no")
                .refer(info.refer)
                .label(if (result?.isSuccess == true) "success" else "fail").send()
            Log.e("sendGiftInfo--------", "sendGiftInfo.price extra3  ${info.price}----actionParam extra2  $code")
            if (result?.isSuccess != true) {
                // The balance prompt opens only over a FragmentActivity that has no fragment
                // tagged "recharge_dialog".
                if (result?.code == 120022) {
                    val topActivity = ActivityLifecycleManager.getTopActivity()
                    if (topActivity is FragmentActivity) {
                        if (topActivity.supportFragmentManager.findFragmentByTag("recharge_dialog") == null) {
                            WalletHelper.showBalanceNotEnough(info.refer)
                        }
                    }
                } else if (result?.code == 122001) {
                    // The body is cast to SendGiftResult for its text and url. A null body passes
                    // nulls.
                    PrivilegeGiftDialog.show(
                        (result.body as SendGiftResult?)?.text,
                        (result.body as SendGiftResult?)?.url,
                    )
                } else {
                    // Covers every other failure. After a thrown request, result is null, so a
                    // null message is passed.
                    ToastHelper.showText(result?.message)
                }
            }
        }
    }
}
