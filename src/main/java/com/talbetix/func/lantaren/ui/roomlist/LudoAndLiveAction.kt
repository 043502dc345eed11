package com.talbetix.func.lantaren.ui.roomlist

import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.gift.event.HostUiRouter
import app.lantaren.RoomApi
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A tap on a game-and-live row ([LudoAndLiveViewHolder]): fetches the link of game [gameId] and
 * opens it through the UI bus, as the row's Ludo image does for its room. [completion] is the
 * unused continuation slot of the call site.
 */
class LudoAndLiveAction(
    private val gameId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entity: ResponseEntity<String>? = try {
            TtRetrofitUtils.createService(RoomApi::class.java).getListLink(gameId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (entity == null) {
            ToastHelper.showToast(R.string.operation_failed)
        } else if (!entity.isSuccess) {
            ToastHelper.showError(entity.message)
        } else if (entity.body.isNotEmpty()) {
            (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl)
                .dispatch(null, HostUiRouter.addFromToUri(entity.body, "match_ludo"))
            ReportBuilder().eventName("game_live_openUri").itemId(gameId).actionParam("0")
                .extra(entity.body).send()
        }
    }
}
