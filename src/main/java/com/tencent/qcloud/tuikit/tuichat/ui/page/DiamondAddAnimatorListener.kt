/*
 * Drives a diamond-gain animation. While it runs, it shows the added amount. When it ends, it
 * hides that text, stores a new diamond chest on the chat box and posts the box through the
 * fragment's view model.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.talbetix.soulu.common.data.DiamondChest
import app.event5.DiamondChestChangeEvent

/**
 * Diamond add animation listener
 */
class DiamondAddAnimatorListener(
    private val tvDiamondAdd: android.widget.TextView,
    private val event: DiamondChestChangeEvent,
    private val deepChatBox: com.talbetix.soulu.common.data.DeepChatBox,
    private val fragment: TUIC2CChatFragment
) : android.animation.AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: android.animation.Animator) {
        super.onAnimationStart(animation)
        tvDiamondAdd.visibility = android.view.View.VISIBLE
        // The amount passes through toInt(), so a fractional value such as 2.7 shows as "+2".
        tvDiamondAdd.text = "+${event.getAddDiamond()?.toInt()}"
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        super.onAnimationEnd(animation)
        tvDiamondAdd.visibility = android.view.View.GONE
        // The third value is 1 only when latest is positive and has reached total, with nulls read
        // as 0.0. For example, latest 50 and total 50 give 1, and latest 30 of 50 gives 0.
        deepChatBox.diamondChest = DiamondChest(
            event.getTotalDiamond(),
            event.getLatestDiamond(),
            if ((event.getLatestDiamond() ?: 0.0) > 0 && (event.getLatestDiamond() ?: 0.0) >= (event.getTotalDiamond() ?: 0.0)) 1 else 0
        )
        // postValue delivers the updated box to LiveData observers on the main thread.
        fragment.viewModel.deepChatBoxLiveData.postValue(deepChatBox)
    }
}
