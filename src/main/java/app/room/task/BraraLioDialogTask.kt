/*
 * Queue task that opens the coin bank deposit dialog. checkScene blocks it on the game page and in
 * the background. show checks a stored flag, fetches the bank info, and returns true only after
 * the dialog service has been given that info and the top activity.
 */
package app.room.task

import androidx.fragment.app.FragmentActivity
import app.game.api.CoinBankApi
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.service.BraraLioService
import com.talbetix.soulu.common.service.GameService
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.network2.ApiProvider
import app.router.ServiceRouter
import app.util.UserInfoKVUtils

class BraraLioDialogTask : DialogTask {

    override fun checkScene(scene: Scene?): Boolean {
        // 在游戏页面内不弹窗
        val service = ServiceRouter.getService(GameService::class.java)
        if ((service?.isInSideGamePage() == true)) return false

        // 进后台 不弹窗
        return ActivityLifecycleManager.isForeground
    }

    /**
     * Same priority as GameLuckDialogTask.
     */
    override fun getPriority(): Float {
        return 0f
    }

    override suspend fun show(): Boolean {

        // When the stored game_check_button_state flag is true, the task returns false before
        // making any request.
        if (UserInfoKVUtils.INSTANCE.getBooleanWithDefault("game_check_button_state", false)) return false

        // 请求失败时按无数据处理
        val response = try {
            ApiProvider.createService(CoinBankApi::class.java).getInfo()
        } catch (e: Exception) {
            null
        }

        // All three must hold: openSwitch is on, bubbleCoins is above zero (a null count counts as
        // 0), and the app is still in the foreground, checked again after the suspending request.
        if (response?.isSuccess == true && (response.body as BraraLioBean?)?.openSwitch == true
            && ((response.body as BraraLioBean?)?.bubbleCoins ?: 0) > 0 && ActivityLifecycleManager.isForeground
        ) {
            // 打开游戏银行弹窗
            val topActivity = ActivityLifecycleManager.getTopActivity()
            // If the top activity is not a FragmentActivity, the task falls through and reports
            // false.
            if (topActivity is FragmentActivity) {

                val service = ARouter.getInstance().build("/game_func/OpenGanmBankDialogServiceImpl").navigation() as BraraLioService
                service.openBraraLioDialog("deposit", response.body as BraraLioBean, topActivity, false)
                return true
            }

        }

        return false
    }
}
