/*
 * A single shared RoomInfo callback whose invoke ignores its argument and does nothing.
 */
package com.talbetix.func.lantaren.ui.room

import com.talbetix.func.lantaren.data.RoomInfo
import kotlin.jvm.internal.Lambda

object LantaRenActivity17 : Lambda<Unit>(1), (RoomInfo) -> Unit {
    override fun invoke(p1: RoomInfo) {

    }
}
