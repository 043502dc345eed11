/*
 * Reacts to the C2C presenter's load events for the chat fragment, whose flags hold the shared
 * state. After messages load, it starts one-time follow-up fetches and inserts the mini data card
 * once. After a page fetch, it decides whether the next-chat button appears. It also passes accost
 * gifts that have an image to the fragment.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.text.TextUtils
import android.view.View
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import app.config.RemoteConfig

/**
 * Next chat load listener
 */
class NextChatListener(private val fragment: TUIC2CChatFragment) : C2CChatPresenter.LoadCompletedAndShowNextListener {
    override fun onLoadCompleted() {
        // runCatching swallows any exception, so a failing step silently skips the steps after it.
        runCatching {
            if (fragment.isFirstGetFastReply) {
                // A null chat id is sent as an empty string.
                fragment.viewModel.getMiniDynamicInfo(fragment.chatInfo?.id ?:"")
            }
            if (fragment.isFirstLoadInParty) {
                fragment.viewModel.getC2CUserInParty(fragment.chatInfo?.id)
            }
            if (!fragment.isGetMessageCompleted) {
                fragment.isGetMessageCompleted = true
            }
            // Add the mini data card message once
            if (fragment.isFirstAddMiniDataCardMsg && fragment.miniDataCard != null) {
                fragment.isFirstAddMiniDataCardMsg = false
                fragment.presenter?.addMiniDataCardMsg(fragment.createMiniCardMsg(fragment.miniDataCard))
            }
        }
    }

    override fun onShowNextView(isGetMessagePageSuccess: Boolean) {
        runCatching {
            val shouldShow = if (isGetMessagePageSuccess) {
                // The button shows only after a successful page fetch, and only when the chat is
                // not a system chat, not a system server id and not half-screen. A null chatInfo
                // throws at !!, and runCatching catches it, leaving visibility unchanged.
                if (fragment.chatInfo!!.isSystemChat || RemoteConfig.isSystemServerId(fragment.chatInfo?.id) || fragment.isHalfScreen) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
            
            if (shouldShow) {
                fragment.binding.chatLayout.nextView.visibility = View.VISIBLE
                fragment.binding.chatLayout.nextView.setOnClickListener { view -> startNextChat(view) }
            } else {
                fragment.binding.chatLayout.nextView.visibility = View.GONE
            }
        }
    }

    override fun onShowAccostGiftAnima(giftInfo: GiftInfo?) {
        if (giftInfo != null && !TextUtils.isEmpty(giftInfo.imgUrl)) {
            fragment.showAccostGift(giftInfo)
        }
    }

    private fun startNextChat(view: View) {
        val chatLayoutWrapper = fragment.presenter!!
        chatLayoutWrapper.startNextChatActivity()
    }
}
