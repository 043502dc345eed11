package com.talbetix.func.lantaren.ui.room

/** Hears which entry of the seat's mic menu was tapped, by the entry's string key. */
interface MicMenuListener {
    fun onMenuClick(key: String)
}
