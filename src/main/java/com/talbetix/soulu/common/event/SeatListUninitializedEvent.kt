package com.talbetix.soulu.common.event

/** A seat was tapped before the room's seat list was loaded. */
class SeatListUninitializedEvent
