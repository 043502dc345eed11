package app.helper

import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.service.BraraLioService

/** Steps that follow a purchase. */
object PurchaseHelper {

    /** Opens the coin bank's lottery, as a tap on it does (the first recharge's reward popup). */
    @JvmStatic
    fun jumpLottery() {
        val service = ARouter.getInstance().build("/game_func/OpenGanmBankDialogServiceImpl").navigation() as BraraLioService?
        service?.openBraraLioDialogFragment(true, "lottery")
    }
}
