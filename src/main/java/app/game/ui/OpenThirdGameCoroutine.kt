/*
 * Asks the host API for the web address tied to a game's access key and opens it through the
 * router at "/game/main" as "thirdUrl". Every outcome clears viewModel.requested. A thrown
 * exception or an unsuccessful response shows a debug toast instead.
 */
package app.game.ui

import app.util.ToastHelper
import app.game.model.GameInfo2
import app.network2.TtRetrofitUtils
import com.talbetix.game.fragment.GameCenterViewModel
import app.network.GameApi
import router.Router

suspend fun openThirdGame(
    gameInfo: GameInfo2,
    viewModel: GameCenterViewModel
) {
    try {
        val noApi =
            TtRetrofitUtils.getInstance().hostRetrofit.create(GameApi::class.java)

        noApi.fetchThirdPartyWeb(gameInfo.accesskey)
    } catch (e: Exception) {
        null
    }.let {
        when {
            it == null -> {
                viewModel.requested = false
                ToastHelper.showDebugToast()
            }

            it.isSuccess() -> {
                // A successful response with a null or empty body navigates nowhere and shows no
                // toast.
                it.body?.let {
                    if (it.isNotEmpty()) {
                        Router.getInstance().build("/game/main").withString("thirdUrl", it).navigation()
                    }
                }
                viewModel.requested = false
            }

            else -> {
                viewModel.requested = false
                ToastHelper.showDebugToast()
            }

        }

    }
}
