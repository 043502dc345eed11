package com.talbetix.game

import com.talbetix.game.databinding.FragmentLudoBinding
import com.talbetix.game.webview.GameWebView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the room's Ludo game page alive between openings of [LudoFragment]: the binding with its
 * web view is reused while the same room, game and settlement type are asked for, and the
 * game's last message is kept so it can be handed again to a reused page.
 */
object LudoWebManager : GameWebView.GameListener {

    @JvmField
    var binding: FragmentLudoBinding? = null

    /** The room the cached page was opened for. */
    @JvmField
    var gameId: Long? = null

    /** The game id of the cached page. */
    @JvmField
    var gameUrl: String? = null

    /** The settlement type of the cached page. */
    @JvmField
    var gameKey: String? = null

    @JvmField
    var loaded = false

    @JvmField
    var lastParams: String? = null

    private val disposables = CompositeDisposable()

    /** Subscriptions that live as long as the cached page; [release] ends them. */
    @JvmStatic
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Drops the cached page and ends its subscriptions. */
    @JvmStatic
    fun release() {
        disposables.clear()
        binding?.gameWebView?.setGameListener(null)
        binding = null
        gameId = null
        gameUrl = null
        gameKey = null
        loaded = false
        lastParams = null
    }

    override fun onGameReady() {
        loaded = true
    }

    override fun onGameMessage(message: String?) {
        lastParams = message
    }

    override fun onOrientationChanged(orientation: Int) {
    }
}
