package androidx.room

import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.func.lantaren.ui.popwidget.GiftRecordListFragment

/**
 * Runs one of the app's posted actions on [target], chosen by [kind]
 * (10: the gift record list has records, its content page shows).
 */
class u5d0_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> (target as GiftRecordListFragment).showCallBack(SuccessCallback::class.java)
        }
    }
}
