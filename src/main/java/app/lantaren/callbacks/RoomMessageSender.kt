/*
 * Ignores its argument and shows a toast of the layout text followed by the message_set_16 string
 * formatted with position.
 */
package app.lantaren.callbacks

import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R

class RoomMessageSender(private val layout: String?, private val activity: LantaRenActivity, private val position: String?) :
    Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        val message = activity.getString(R.string.message_set_16, position)
        ToastHelper.showText("$layout $message")
        return Unit
    }
}
