/*
 * Loads the game-center tabs from GameApi and publishes them through gameList, a LoadSir page
 * state through showCallback and a busy flag through loading, then tells an optional preload
 * callback whether any games came back. openGame routes a chosen game: a non-empty link goes to
 * the UI bus, otherwise its type picks the native game route or the third-party opener. Factory
 * passes the source into the constructor, which default factories cannot supply.
 */
package com.talbetix.game.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bus.UIBusServiceImpl
import com.talbetix.soulu.common.service.PreloadService
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.network.GameApi
import app.network2.ApiProvider
import kotlinx.coroutines.launch
import app.game.model.GameInfo2
import app.game.model.TitleGame
import app.game.ui.openThirdGame
import router.Router
import app.BaseApplication

/**
 * Holds the game-center tabs ([gameList]) and opens the games picked from them.
 */
class GameCenterViewModel(
    val source: String?
) : ViewModel() {

    /**
     * Null until getData finishes; then EmptyCallback for a successful reply with no titles,
     * SuccessCallback for one or more titles, and ErrorCallback for a failed reply or an
     * exception.
     */
    val showCallback = MutableLiveData<Class<out Callback>?>()
    val loading = MutableLiveData<Boolean>()
    val gameList = MutableLiveData<List<TitleGame>>()

    /**
     * Marks loading before any fetch so observers show the spinner at once; viewModelScope runs on
     * the main thread, where LiveData.value may be set.
     */
    init {
        viewModelScope.launch {
            loading.value = true
        }
    }

    /** Loads the game-center tabs for [source] and shows the page state they give. */
    fun getData() {
        viewModelScope.launch {
            loading.value = true
            try {
                val response = ApiProvider.createService(GameApi::class.java).fetchGameCenter(source)
                // A null body counts as empty, so a successful reply without a body shows the
                // empty state.
                val titles = response.body.orEmpty()
                if (response.isSuccess) {
                    // gameList changes only on success; after a failure, observers keep the
                    // previous list.
                    gameList.value = titles
                    showCallback.value = if (titles.isEmpty()) EmptyCallback::class.java else SuccessCallback::class.java
                } else {
                    showCallback.value = ErrorCallback::class.java
                }
                // A preload (PreloadServiceImpl) learns whether there are games to show.
                preloadInfo?.onResult(response.isSuccess && titles.isNotEmpty())
            } catch (e: Exception) {
                showCallback.value = ErrorCallback::class.java
                preloadInfo?.onResult(false)
            } finally {
                // Runs on every path, including the exception path, so the spinner always stops.
                loading.value = false
            }
        }
    }

    var preloadInfo: PreloadService.PreloadCallback? = null
    var requested = false

    fun openGame(gameInfo: GameInfo2, isRoom: Boolean, roomId: String?, refer: String?) {
        if (!TextUtils.isEmpty(gameInfo.link)) {
            // The link takes precedence over type. Example: link g?a=1, roomId null and refer home
            // give g?a=1&roomId=&refer=home; a null refer is written as the text null.
            val newUrl = if (gameInfo.link?.contains("?") == true) {
                "${gameInfo.link}&roomId=${roomId.orEmpty()}&refer=${refer}"
            } else {
                "${gameInfo.link}?roomId=${roomId.orEmpty()}&refer=$refer"
            }
            (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, newUrl)
            return
        }

        // Types other than 0 and 1 open nothing.
        when (gameInfo.type) {
            "0" -> {
                Router.getInstance().build("/game/main")
                    .withString("gameId", gameInfo.gameId)
                    .withString("ratio", gameInfo.sizeRate)
                    .withString("isRoom", if (isRoom) "1" else "0")
                    .navigation()
            }

            "1" -> {
                // Guards type "1" against repeated taps until the third-party game's page is
                // fetched (openThirdGame clears the flag).
                if (requested) return

                // Set before the coroutine is launched, so a second tap that comes before the
                // coroutine runs is already rejected.
                requested = true
                viewModelScope.launch {
                    openThirdGame(gameInfo, this@GameCenterViewModel)
                    requested = false
                }
            }
        }
    }

    class Factory(
        private val source: String?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory always builds a GameCenterViewModel, hence
            // the unchecked cast.
            return GameCenterViewModel(source) as T
        }
    }
}
