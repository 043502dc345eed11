/*
 * Gates entry into game URLs by comparing a stored user level with per-game unlock levels fetched
 * from the server. refreshAccessGames, throttled and gated on the user show state, launches a task
 * that replaces the shared level and game list, and updateUserGameLevel can also overwrite the
 * level. canAccessGame reports the URL first, then denies entry only when the remote check flag is
 * on and a matching game needs a higher level. Until a refresh succeeds, the list is empty and
 * every URL passes.
 */
package app.common

import app.BaseApplication
import app.config.CallTracker as PayReportManager
import app.config.RemoteConfig
import app.config.RemoteConfig as ShowStateChecker
import app.data.GameAccessInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ImageLoader
import app.util.ToastHelper
import com.talbetix.soulu.R

/**
 * 游戏访问权限管理器
 * 负责控制游戏的访问权限，根据用户等级决定是否能进入特定游戏
 */
object GameAccessManager {
    // 当前用户游戏等级
    private var currentLevel: Int = 0

    // 需要控制访问的游戏信息列表
    private val configGameInfoList: ArrayList<GameAccessInfo> = ArrayList()

    /**
     * 判断用户是否可以进入指定URL的游戏
     * @param url 游戏URL
     * @return 是否允许进入
     */
    fun canAccessGame(url: String?): Boolean {
        // 预处理URL，识别支付场景
        PayReportManager.onOpenUrl(url)

        // 如果不需要检查权限，直接返回true
        if (!RemoteConfig.getInstance().getBoolean("key_check_game_access")) {
            return true
        }

        // 空URL直接允许
        if (url == null) {
            return true
        }

        // 查找匹配的禁止访问配置
        val info = getGameAccessInfo(url) ?: return true

        // 检查用户等级是否满足要求
        val needLevel = info.unLockLevel ?: 0
        // A missing unLockLevel counts as 0. For example, needLevel 5 with currentLevel 3 shows
        // the toast and returns false.
        val hasPermission = if (needLevel > currentLevel) {
            ToastHelper.showText(
                BaseApplication.context
                    .getString(R.string.gamecenter_limit_txt3, needLevel.toString())
            )
            false
        } else {
            true
        }

        return hasPermission
    }

    /**
     * 更新用户游戏等级（IM 消息 GAME_LEVEL_CHANGE）; a null level keeps the stored one.
     */
    fun updateUserGameLevel(level: Int?) {
        if (level != null) {
            currentLevel = level
        }
    }

    /**
     * 刷新禁止进入的游戏数据
     */
    fun refreshAccessGames() {
        // 获取是否显示的状态
        val showState = ShowStateChecker.isUserShowState(BaseApplication.context)
        if (!showState) {
            return
        }

        // The call goes through ImageLoader.throttle, keyed on this object with 60000 ms, and the
        // task runs in a new MainScope coroutine.
        ImageLoader.throttle(this, 60000L) { MainScope().launch { RefreshAccessGamesTask().run() } }
    }

    /**
     * 刷新禁止进入的游戏任务
     */
    internal class RefreshAccessGamesTask {
        suspend fun run() {
            val resp = try {
                ApiProvider.createService(UserApi::class.java).getGameLevelAuth()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A caught exception yields null, so a failed or unsuccessful response leaves the
            // previous level and list untouched.
            if (resp?.isSuccess != true)
                return

            val gameList = resp.body.gameList
            // An empty or null game list also keeps the old data, including the old level.
            if (gameList.isNullOrEmpty())
                return

            currentLevel = resp.body.level ?: 0
            resp.body.gameList?.let {
                configGameInfoList.clear()
                configGameInfoList.addAll(it)
            }
        }
    }

    /**
     * 根据URL获取游戏访问信息
     * @param url 游戏URL
     * @return 对应的游戏访问信息，无匹配则返回null
     */
    private fun getGameAccessInfo(url: String): GameAccessInfo? {
        // 截掉参数部分，只保留用于匹配的前缀
        val name = url.substringBefore(if (url.contains("http")) "?" else "&")
        return configGameInfoList.firstOrNull { info ->
            info.links?.any { link ->
                link.contains(name)
            } == true
        }
    }
}
