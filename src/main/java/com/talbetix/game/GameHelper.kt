package com.talbetix.game

import androidx.fragment.app.Fragment
import router.Router

object GameHelper {
    /** A new game list of the voice room, looked up by its route. */
    fun newGameFragment(): Fragment = Router.getInstance()
        .build("/game_func/GameListDialogFragment")
        .navigation() as Fragment
}
