/*
 * Handles lucky-star and rocket callbacks for the room activity, with the constructor's type
 * choosing the branch. Type 0 only dismisses the loading indicator. Type 1 may open the gift list
 * with a preselected gift. Any other type starts the rocket reward dialog and refreshes the room
 * info. Errors while opening the gift list are caught and ignored.
 */
package app.lantaren.callbacks

import app.freegift.RoomType
import app.binding2.RocketRewardCallback
import app.lantaren.rocket.rewardDialogCoroutine
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.event.LuckStarGiftDialogShowEvent
import app.event5.RocketDialogRewardEvent
import app.util.LuckyStarManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LuckyStarGuideHandler(private val activity: LantaRenActivity, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (type) {
            0 -> {
                activity.dismissLoading()
            }
            1 -> {
                val event = data as LuckStarGiftDialogShowEvent?
                try {
                    // The popup counts as one-to-one lucky star only when the stored invite info
                    // exists and its popupType matches.
                    val isLuckStar = activity.luckyStarInviteInfo?.popupType == RoomType.TYPE_LUCKY_STAR_1V1.value
                    val notShow = LuckyStarManager.canShowLuckStarGuide()
                    // Opens the gift list with the selected gift unless it is already showing
                    if (activity.supportFragmentManager.findFragmentByTag("giftList") == null) {
                        if (event != null) {
                            val giftId = event.selectedGiftId
                            // The dialog opens only when a gift id is present and either the popup
                            // is one-to-one lucky star or canShowLuckStarGuide returned true.
                            if (giftId != null && (isLuckStar || notShow)) {
                                val dialog = LantaRenActivity.showGiftDialog(activity, selectGiftId = giftId)
                                dialog.show(activity.supportFragmentManager, "giftList")
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val info = data as RocketDialogRewardEvent
                // A finishing activity gets neither the reward dialog nor the refresh.
                if (!activity.isFinishing) {
                    val reward = info.reward
                    val roomId = activity.roomId
                    val rocketType = reward.rocketType
                    val successCallback = RocketRewardCallback(1, activity, reward)
                    // GlobalScope ties the coroutine to no lifecycle, so it keeps running after
                    // the activity is gone.
                    GlobalScope.launch {
                        rewardDialogCoroutine(roomId, reward, rocketType) { successCallback(it) }
                    }
                    // This refresh starts right after the launch, without waiting for the reward
                    // coroutine.
                    activity.lantaRenViewModel.refreshRoomInfo(activity.roomId)
                }
            }
        }
        return Unit
    }
}
