package app.model3

import com.talbetix.func.lantaren.ui.room.LantaRenActivity

/**
 * Plain mutable holder: roomId stays 0 and activity stays null until something assigns them.
 */
class FreeGiftHolder {
    var activity: LantaRenActivity? = null
    var roomId: Long = 0
}
