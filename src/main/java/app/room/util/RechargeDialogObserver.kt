package app.room.util

import com.talbetix.soulu.common.helper.ArouterHelper

/**
 * Observer of a view model's "recharge dialog" event (posted when the server answers that the
 * balance is too low): opens the recharge screen. [kind] tells which screen posted it
 * (1: the daily task sign-in popup).
 */
class RechargeDialogObserver(val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value == null || value == false) return
        ArouterHelper.showCoinListDialog(if (kind == 1) "daily_task" else "other")
    }
}
