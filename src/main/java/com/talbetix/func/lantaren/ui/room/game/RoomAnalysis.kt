package com.talbetix.func.lantaren.ui.room.game

import com.talbetix.soulu.common.report.ReportBuilder

/** The room game screen's reports. */
object RoomAnalysis {

    /** A tap on the control [viewId] of the game screen; [anchorId] is the room owner's user id. */
    class Click(private val viewId: String) {
        var anchorId = 0L

        fun send() = ReportBuilder().eventName("room_game_click")
            .itemId(viewId)
            .extra(anchorId.toString())
            .send()
    }
}

/** Ids of the game screen's controls, as they are reported. */
object ViewConstants {
    const val FULL_ID_PREVIOUS = "previous"
}
