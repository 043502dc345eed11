/*
 * A single shared factory that builds a new RoomComponent on each invoke.
 */
package com.talbetix.func.lantaren.ui.room

import component.RoomComponent
import kotlin.jvm.internal.Lambda

object LantaRenActivity2 : Lambda<RoomComponent>(0), kotlin.jvm.functions.Function0<RoomComponent> {
    override fun invoke() = RoomComponent()
}
