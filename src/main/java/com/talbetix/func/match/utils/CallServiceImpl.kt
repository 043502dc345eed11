/*
 * Answers call-state queries from other modules through the shared CallService interface,
 * registered under an ARouter path. Each query reads live state held elsewhere: the call manager,
 * the tracked activity stack, the float service flags or the RTC engine.
 */
package com.talbetix.func.match.utils

import android.content.Context
import app.call.starter.CallManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.call.CallActivity
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.match.match.MatchActivity
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.CallService
import app.videosnapshot.LantaRenManager

@Route(path = "/match/CallServiceImpl")
class CallServiceImpl : CallService {
    override fun isInChatting(): Boolean {
        // True only while CallManager holds a call; whether a call screen is open is checked
        // separately by isInChattingPage.
        return CallManager.isInCall()
    }

    override fun isInChattingPage(): Boolean {
        // Walks the weak references in the tracked stack, skipping cleared ones, and returns at
        // the first audio chat, call or call response screen.
        ActivityLifecycleManager.getActivityStack().forEach { activity ->
            val current = activity.get() ?: return@forEach
            if (current is AudioChatActivity || current is CallActivity || current is CallResponseActivity) return true
        }
        return false
    }

    override fun isWelvoTiaServiceAlive(): Boolean {
        return WelvoTiaService.isRunning
    }

    override fun isInMatching(): Boolean {
        // A MatchActivity anywhere in the stack counts, even behind other screens; otherwise both
        // float-service conditions below must hold.
        if (ActivityLifecycleManager.getActivityStack().any { it.get() is MatchActivity }) return true
        // float type 4 is the matching window
        return WelvoTiaService.isRunning && WelvoTiaService.currentFloatType == 4
    }

    override fun isInRtc(): Boolean {
        return LantaRenManager.rtcEngine != null
    }

    override fun init(context: Context?) {
    }
}
