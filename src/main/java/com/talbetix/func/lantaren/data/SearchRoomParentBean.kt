package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

/** One page of a room search: the rooms that match. */
data class SearchRoomParentBean(
    var room: ArrayList<RoomInfo>? = null,
) : IKeep
