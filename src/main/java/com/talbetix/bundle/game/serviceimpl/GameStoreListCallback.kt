package com.talbetix.bundle.game.serviceimpl

/** Receives the game store list (its JSON text) that the config's getGameStoreList fetches. */
interface GameStoreListCallback {
    fun setGameStoreList(gameStoreList: String?)
}
