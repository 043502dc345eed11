/*
 * Handles the AI tip show animation. It makes the tip visible as the animation starts. At the end,
 * it clears the animating flag and hides the tip if there is nothing to show.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import com.tencent.qcloud.tuikit.tuichat.bean.AiChatData

class ShowAiTipAnimationListener(private val fragment: TUIC2CChatFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        fragment.binding.chatLayout.binding.clAiTipResult.root.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.isAiTipAnimating = false
        // Hide again if nothing is loading and no reply has arrived
        val aiData = fragment.viewModel.aiChatLiveData.getValue() as? AiChatData
        // A null value, or one that is not AiChatData, counts as not loading and having no reply,
        // so the tip is hidden.
        if (aiData?.isLoading != true &&
            android.text.TextUtils.isEmpty(aiData?.aiReply)) {
            fragment.hideAiTip()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
