package com.talbetix.func.lantaren

import androidx.core.os.bundleOf
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment

/** The page of LiveActivity: the room list in its "live" mode, which lists the live rooms. */
@Suppress("FunctionName")
fun LiveFragment(): RoomListFragment = RoomListFragment().apply { arguments = bundleOf("type" to "live") }
