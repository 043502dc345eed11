/*
 * Keeps the persisted MATCHING_INTERRUPT_CHECK flag in the user preferences. interruptMatching
 * stops an active match and sets the flag. On the next launch, checkInterruptOnLaunch clears it
 * and re-enters the pool after 2 s. A female anchor answering match calls always gets false
 * stored, and on launch leaves the pool instead.
 */
package app.call.starter

import app.event5.ContributionEvent
import app.welvotia.FloatBallManager
import app.image.EventBus2
import app.router.ServiceRouter
import app.session.UserInfoService
import app.util.ThreadUtils
import com.talbetix.func.match.match.MatchActivity
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.utils.SpUtils
import coroutine.ScopeProvider

/**
 * 对局中断检测工具类
 */
object MatchInterruptUtils {

    /**
     * 检查上次是否标记了中断
     * 如果标记为true，先重置为false，再延迟处理
     */
    fun checkInterruptOnLaunch() {
        // 正在接听匹配来电的女主播不需要检查
        UserInfoService.getUserInfo()?.let { userInfo ->
            if (userInfo.isFemaleAnchor && UserInfoService.answerMatchCall.value == true) {
                // The return skips the flag check for this launch. For these users
                // saveInterruptCheck only ever stores false.
                ThreadUtils.postDelayed({ exitPoolService() }, 2000)
                return
            }
        }
        // A flag that was never written reads as false, so nothing happens.
        if (SpUtils.getUserInfoSp().prefs.getBoolean("MATCHING_INTERRUPT_CHECK", false)) {
            // The flag is cleared before the delayed rematch is posted, so each stored interrupt
            // triggers one rematch.
            saveInterruptCheck(false)
            ThreadUtils.postDelayed({ rematchService() }, 2000)
        }
    }

    /**
     * 匹配界面在栈中或匹配悬浮窗运行时，中断匹配
     */
    fun interruptMatching() {
        // Cleared references give null, which is never a MatchActivity.
        ActivityLifecycleManager.getActivityStack().any {
            it.get() is MatchActivity
        }.let {
            if (it || (WelvoTiaService.isRunning && WelvoTiaService.currentFloatType == 4)) {
                FloatBallManager.stopFloatService()
                // The float is stopped and the event posted before the flag is saved and the pool
                // is left.
                EventBus2.Holder.instance.post(ContributionEvent())
                // 本地标记为至此，下次新启动检测
                saveInterruptCheck(true)

                // 退出匹配队列
                // 处理退出匹配队列逻辑
                val userInfo = UserInfoService.getUserInfo()
                // Only gender 0 leaves the pool here, the same gender rematchService re-enters
                // for.
                if (userInfo?.gender == 0) {
                    val service = ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService
                    service?.exitPool(ScopeProvider.getScope(), null, tag = "interrupt")
                }
            }

        }

    }

    /** Leaves the match pool, as a female anchor answering match calls does on launch. */
    private fun exitPoolService() {
        (ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService)
            ?.exitPool(ScopeProvider.getScope(), null, tag = "interrupt")
    }

    /** Enters the match pool again that [interruptMatching] left (gender 0 only, as there). */
    private fun rematchService() {
        if (UserInfoService.getUserInfo()?.gender == 0) {
            (ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService)
                ?.enterPool(ScopeProvider.getScope(), null, tag = "interrupt")
        }
    }

    fun saveInterruptCheck(value: Boolean) {
        // Example: for a female anchor whose answerMatchCall is true, calling with true still
        // stores false. If answerMatchCall is null, the given value is stored.
        UserInfoService.getUserInfo()?.let { userInfo ->
            if (userInfo.isFemaleAnchor) {
                UserInfoService.answerMatchCall.value?.let {
                    if (it) {
                        SpUtils.getUserInfoSp().putBoolean("MATCHING_INTERRUPT_CHECK", false, false)
                        return
                    }
                }
            }
        }
        SpUtils.getUserInfoSp().putBoolean("MATCHING_INTERRUPT_CHECK", value, false)
    }
}
