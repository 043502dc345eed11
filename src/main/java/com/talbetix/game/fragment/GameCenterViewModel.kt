package com.talbetix.game.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bus.UIBusServiceImpl
import com.talbetix.soulu.common.service.PreloadService
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch
import app.game.model.GameInfo2
import app.game.model.TitleGame
import router.Router
import service.ServiceManager

/**
 * Loading is never set back to false in this class, so whoever fills gameList must clear it.
 */
class GameCenterViewModel(
    val source: String?
) : ViewModel() {

    val showCallback = MutableLiveData<Class<out Callback>?>()
    val loading = MutableLiveData<Boolean>()
    val gameList = MutableLiveData<List<TitleGame>>()

    init {
        // Set from a coroutine so the value is posted after construction instead of during it.
        viewModelScope.launch {
            loading.value = true
        }
    }

    private var preloadInfo: PreloadService.PreloadCallback? = null
    private var requested = false

    fun openGame(gameInfo: GameInfo2, isRoom: Boolean, roomId: String?, refer: String?) {
        // A non-empty link wins over type: roomId (empty if null) and refer are appended with "&"
        // when the link already has a query, else with "?". Example: "a?x=1" with roomId "5" and
        // refer "10" gives "a?x=1&roomId=5&refer=10".
        if (!TextUtils.isEmpty(gameInfo.link)) {
            val newUrl = if (gameInfo.link?.contains("?") == true) {
                "${gameInfo.link}&roomId=${roomId.orEmpty()}&refer=${refer}"
            } else {
                "${gameInfo.link}?roomId=${roomId.orEmpty()}&refer=$refer"
            }
            (ServiceManager.getUIBusService() as UIBusServiceImpl).dispatch(null, newUrl)
            return
        }

        when (gameInfo.type) {
            "0" -> {
                Router.getInstance().build("/game/main")
                    .withString("gameId", gameInfo.gameId)
                    .withString("ratio", gameInfo.sizeRate)
                    .withString("isRoom", if (isRoom) "1" else "0")
                    .navigation()
            }

            "1" -> {
                // Guards type "1" against repeated taps; the flag is cleared by a later coroutine,
                // so only taps before it runs are dropped.
                if (requested) return

                requested = true
                viewModelScope.launch {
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
            return GameCenterViewModel(source) as T
        }
    }
}
