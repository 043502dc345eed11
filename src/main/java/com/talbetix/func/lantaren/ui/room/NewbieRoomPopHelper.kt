package com.talbetix.func.lantaren.ui.room

import android.os.Handler
import android.os.Looper
import app.lantaren.gift.AutoPopConfig
import app.image.EventBus2
import com.talbetix.soulu.common.event.NewbieActionEvent

/**
 * The newbie's automatic mini card of a room: while the user is new ([AutoPopConfig.newbieDay] days
 * from the first pop) and today's pops stay under [AutoPopConfig.popDayTimes], the card of a user of
 * the room pops [AutoPopConfig.popDelayTime] ms after entering (the room screen's "AUTO_MINI_CARD"
 * action shows it and counts it).
 */
class NewbieRoomPopHelper(private val activity: LantaRenActivity) {
    private val handler = Handler(Looper.getMainLooper())

    fun tryAutoPop() {
        if (!AutoPopConfig.miniCardEnabled) return
        val now = System.currentTimeMillis()
        val dayMillis = 24 * 60 * 60 * 1000L
        if (AutoPopConfig.popStartTime > 0 && now - AutoPopConfig.popStartTime > AutoPopConfig.newbieDay * dayMillis) return
        // A new day starts the day's count again.
        val today = now / dayMillis
        if (AutoPopConfig.popTimesLastDay != today) {
            AutoPopConfig.PopTimesWriter.setPopTimesLastDay(today)
            AutoPopConfig.PopTimesWriter.setPopTimesToday(0)
        }
        if (AutoPopConfig.popTimesToday >= AutoPopConfig.popDayTimes) return
        handler.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                EventBus2.Holder.instance.post(NewbieActionEvent("AUTO_MINI_CARD"))
            }
        }, AutoPopConfig.popDelayTime)
    }
}
