/*
 * EventBus2 event carrying a RocketDialogReward to its subscribers.
 */
package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.RocketDialogReward

class RocketDialogRewardEvent(val reward: RocketDialogReward) : EventBus2.Event2()
