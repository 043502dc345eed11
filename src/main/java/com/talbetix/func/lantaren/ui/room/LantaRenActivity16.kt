/*
 * A RoomInfo callback that ignores its argument and toasts the prefix, a space, then string
 * message_set_15 formatted with formatArg.
 */
package com.talbetix.func.lantaren.ui.room

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.R
import kotlin.jvm.internal.Lambda
import app.util.ToastHelper

class LantaRenActivity16(
    private val prefix: String,
    private val activity: LantaRenActivity,
    private val formatArg: String
) : Lambda<Unit>(1), (RoomInfo) -> Unit {
    override fun invoke(p1: RoomInfo) {
        // Only the captured values shape the text, so p1 has no effect.
        val message = activity.getString(R.string.message_set_15, formatArg)
        ToastHelper.show(prefix + " " + message)
    }
}
