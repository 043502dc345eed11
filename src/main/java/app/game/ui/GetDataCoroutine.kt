/*
 * Loads the game-center title list for the view model's source and reports the result through the
 * view model's LiveData and preloadInfo listener. A thrown exception becomes null, so exceptions
 * and unsuccessful responses both end in ErrorCallback and onResult(false). On success the list
 * goes to gameList, and the screen shows the success or empty state.
 */
package app.game.ui

import androidx.lifecycle.MutableLiveData
import app.game.model.TitleGame
import app.network2.ApiProvider
import com.talbetix.game.fragment.GameCenterViewModel
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.network.GameApi

suspend fun getData(
    loadingTag: Boolean,
    viewModel: GameCenterViewModel
) {
    with(viewModel) {
        val show = showCallback
        // With loadingTag false, the current state stays on screen until the result arrives.
        if (loadingTag) show.postValue(LoadingCallback::class.java)

        try {
            ApiProvider.createService(GameApi::class.java)
                .fetchGameCenter(source)

        } catch (e: Exception) {
            null
        }.let {
            when {
                it == null -> {
                    show.postValue(ErrorCallback::class.java)
                    preloadInfo?.onResult(false)
                }

                it.isSuccess() -> {
                    // preload succeeds only when the first title has games
                    val noGames = it.body.getOrNull(0)?.gameList.isNullOrEmpty()
                    // Preload and display are judged separately. A body whose first title has no
                    // games still posts the list and SuccessCallback, while preloadInfo gets
                    // false.
                    preloadInfo?.onResult(!noGames)
                    if (!it.body.isNullOrEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        (gameList as MutableLiveData<List<TitleGame>>).postValue(it.body)
                        show.postValue(SuccessCallback::class.java)
                    } else {
                        show.postValue(EmptyCallback::class.java)
                    }
                }

                else -> {
                    preloadInfo?.onResult(false)
                    show.postValue(ErrorCallback::class.java)
                }
            }
        }
    }
}
