package app.model3

import android.view.View
import app.gift.wish.ClickHandler
import com.talbetix.func.lantaren.ui.room.LantaRenActivity

/**
 * Plain mutable holder: roomId stays 0 and activity stays null until something assigns them.
 */
class FreeGiftHolder {
    var activity: LantaRenActivity? = null
    var roomId: Long = 0

    /** A tap on the gift box of the room's activity strip opens the room's task gift sheet. */
    val onShowFreeGiftListener = OnShowFreeGiftListener { ClickHandler(this, 6).onClick(it) }

    fun interface OnShowFreeGiftListener {
        fun onClickGiftBox(view: View)
    }
}
