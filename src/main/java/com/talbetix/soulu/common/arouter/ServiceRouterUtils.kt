package com.talbetix.soulu.common.arouter

import app.router.ServiceRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.service.BraraLioService
import com.talbetix.soulu.common.service.GameService
import com.talbetix.soulu.common.service.RoomService

/** Shortcuts to screens and services reached through the router. */
object ServiceRouterUtils {

    /** The service registered for [clazz], or null. */
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T? = ServiceRouter.getService(clazz)

    /** Opens the profile of [userId]; [refer] names the page it was opened from. */
    @JvmStatic
    @JvmOverloads
    fun jumpUserCenter(userId: String?, refer: String? = null) {
        ARouter.getInstance().build("/user/UserCenterActivity")
            .withString("userId", userId)
            .withString("refer", refer)
            .navigation()
    }

    /** Reports a game entry from [from]; a failing lookup or report is dropped. */
    @JvmStatic
    fun gameReport(from: String) {
        try {
            (ARouter.getInstance().build("/game_func/OpenGanmBankDialogServiceImpl").navigation() as? BraraLioService)
                ?.reportGame(from)
        } catch (_: Exception) {
        }
    }

    /** Whether the user is on a game page or in a chat room. */
    @JvmStatic
    fun isInSideGameOrRoom(): Boolean {
        val game = ServiceRouter.getService(GameService::class.java) as? GameService
        if (game?.isInSideGamePage() == true) return true
        val room = ServiceRouter.getService(RoomService::class.java) as? RoomService
        return room?.isInLantaRen() == true
    }
}
