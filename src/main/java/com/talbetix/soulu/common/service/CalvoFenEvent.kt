package com.talbetix.soulu.common.service

/** A gift sent in a room or chat ([app.gift.event.CalvoFenEvent]). */
typealias CalvoFenEvent = app.gift.event.CalvoFenEvent
