/*
 * ARouter provider contract for entering a room by id, optionally with a password or with rejoin
 * details.
 */
package com.talbetix.soulu.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface EnterRoomService : IProvider {
    fun enterRoom(context: Context?, roomId: Long?)
    fun enterRoom(context: Context?, roomId: Long?, password: String?)
    /**
     * Callers may pass only context, id and rejoin; the other arguments default to null.
     */
    fun enterRoom(
        context: Context?,
        roomId: Long?,
        reJoin: Boolean,
        tag: String? = null,
        source: String? = null,
        params: String? = null,
        roomTag: String? = null,
        firmSource: String? = null,
        reflow: String? = null
    )
}
