package giftaction

import app.data.TaskGift
import app.freegift.getGift
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The code's merged gift lambdas: each kind is one block run on a receiver, for [captured]. */
class GiftAction(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            // TaskGiftManager.getGift$1: the task's gift is requested (getGift$1$1).
            10 -> {
                val task = captured as TaskGift
                GlobalScope.launch { getGift(task) }
            }
        }
    }
}
