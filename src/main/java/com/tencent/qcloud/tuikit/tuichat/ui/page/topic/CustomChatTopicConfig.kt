package com.tencent.qcloud.tuikit.tuichat.ui.page.topic

import com.talbetix.soulu.common.data.UserInfo
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import util.TaskScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 全局配置缓存 — 初始化时监听登录态，用户信息为空时重置
 */
object CustomChatTopicConfig {

    var showVoice = false
    var voiceEmpty = true

    /**
     * Registration runs through TaskScheduler. Null user info resets both flags to defaults, so
     * the values never outlive the user info they were fetched under.
     */
    init {
        TaskScheduler.schedule { ב() }
    }

    /** Watches the signed-in user: when the user info goes away, the flags go back to defaults. */
    @JvmStatic
    fun ב() {
        UserInfoService.addObserverForever(CustomChatTopicObserver())
    }

    /** Each user info the observer gets: none (signed out) puts the flags back to defaults. */
    @JvmStatic
    fun onUserInfoChanged(info: UserInfo?) {
        if (info == null) {
            reset()
        }
    }

    fun refreshConfig() {
        GlobalScope.launch(Dispatchers.IO) {
            val entity = try {
                ApiProvider.createService(UserApi::class.java).getCustomChatConfig()
            } catch (e: Exception) {
                null
            }
            // On an exception or an unsuccessful response, both flags keep their previous values.
            if (entity != null && entity.isSuccess()) {
                val config = entity.body
                showVoice = config?.voiceSwitch == "1"
                // A missing body or count counts as 0, which marks voice as empty.
                voiceEmpty = (config?.voiceCount ?: 0L) <= 0L
            }
        }
    }

    fun reset() {
        showVoice = false
        voiceEmpty = true
    }
}
