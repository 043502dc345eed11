package com.talbetix.func.lantaren.ui.room.game

import app.BaseApplication

/** Opens the in-app links of the room game screen through the app's link dispatcher. */
object RoomRouteManager {
    fun route(url: String) {
        BaseApplication.AppHolder.fetchUIBus().dispatch(null, url)
    }
}

/** The in-app links the room game screen opens. */
object RouteConstants {
    /** The page of the game's rules. */
    const val ACCEPTANCE_RULE = "soulu://soulu/common/FwFlutterFragmentActivity?path=/acceptanceRule"
}

/** The page addresses the room game's web page asks for (sendGameAction type 2002). */
object GameId {
    /** A new game was asked for; it loads from [NEW_GAME_URL_OK]. */
    const val NEW_GAME_URL = "newGame"
    const val NEW_GAME_URL_OK = "newGameOk"
    /** The game and the welfare page only want their token and panels refreshed. */
    const val FOOTBALL_STAR_URL = "footballStar"
    const val WELFARE_URL = "welfare"
}
