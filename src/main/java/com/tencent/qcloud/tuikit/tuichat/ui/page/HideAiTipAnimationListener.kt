/*
 * Ends the AI tip hide animation. It clears the fragment's animating flag, removes the tip view
 * and shows the tip again if AI data arrived meanwhile.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import com.tencent.qcloud.tuikit.tuichat.bean.AiChatData

/**
 * Hide AI tip animation listener
 */
class HideAiTipAnimationListener(private val fragment: TUIC2CChatFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.isAiTipAnimating = false
        fragment.binding.chatLayout.binding.clAiTipResult.root.visibility = View.GONE
        // There was new data while hiding, retry display
        val aiData = fragment.viewModel.aiChatLiveData.getValue() as? AiChatData
        // The tip is shown again while a request is loading or a non-empty reply exists. A null
        // value, or one that is not AiChatData, leaves it hidden.
        if ((aiData?.isLoading == true ||
            !android.text.TextUtils.isEmpty(aiData?.aiReply))) {
            fragment.showAiTip()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
