/*
 * Plays a full-screen reward video only if the reward it was built for is still the activity's
 * current one, so a stale reward does nothing. Type 13 picks the cake asset and any other type the
 * party asset. The fallback runs when the video completes or, if the dialog could not be shown,
 * straight away.
 */
package app.lantaren.callbacks

import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment

class RewardDialogTask(
    private val rewardId: Long,
    private val activity: LantaRenActivity,
    private val fallback: RunIfSameRoomFunction
) : Runnable {
    override fun run() {
        if (this.rewardId == this.activity.currentRewardId) {
            // Reward type 13 plays the birthday cake effect
            val asset = if (this.activity.rewardType == 13) {
                "birthday_cake_reward.mp4"
            } else {
                "party_reward.mp4"
            }
            val shown = FullScreenMp4DialogFragment.showAsset(
                manager = this.activity.supportFragmentManager,
                assetName = asset,
                tag = "party_reward_effect_dialog",
                cancelable = false,
                onComplete = this.fallback
            )
            if (!shown) this.fallback.invoke()
        }
    }
}
