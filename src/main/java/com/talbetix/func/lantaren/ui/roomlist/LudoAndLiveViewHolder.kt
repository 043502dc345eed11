/*
 * Shows a Ludo entry in the room list. When its image is clicked, it asks the server for a link
 * for the current room ID and opens that link through the UI bus. The request runs in the given
 * lifecycleScope, so it is tied to that lifecycle. onViewAttachedToWindow reports a game_live_show
 * event with the source and adapter position.
 */
package com.talbetix.func.lantaren.ui.roomlist

import androidx.lifecycle.LifecycleCoroutineScope
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.gift.event.HostUiRouter
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemLudoBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.launch

class LudoAndLiveViewHolder(
    binding: ItemLudoBinding,
    private val source: String?,
    lifecycleScope: LifecycleCoroutineScope
) : RoomInfoListAdapter.BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        // Nothing happens when roomInfo or its roomId is null.
        binding.imageView.setOnClickListener {
            // 点击Ludo
            roomInfo?.roomId?.let { id ->
                lifecycleScope.launch {
                    // 获取跳转链接
                    val entity: ResponseEntity<String>? = try {
                        // Any exception from the request is printed and turned into null, which
                        // later shows the generic operation_failed toast.
                        TtRetrofitUtils.createService(RoomApi::class.java).getListLink(id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // The link opens only on success with a non-empty body; a successful empty
                    // body does nothing and shows no toast.
                    if (entity != null && entity.isSuccess) {
                        if (entity.body.isNotEmpty()) {
                            val appContext = BaseApplication.context
                            val uiBus = BaseApplication.AppHolder.fetchUIBus()
                            (uiBus as UIBusServiceImpl).dispatch(
                                null,
                                HostUiRouter.addFromToUri(entity.body, "match_ludo")
                            )
                            // The open is reported with the room ID, action param "0" and the link
                            // itself.
                            ReportBuilder().eventName("game_live_openUri").itemId(id).actionParam("0")
                                .extra(entity.body).send()
                        }
                    }
                    // A failed response shows the server's message; a null entity shows the
                    // fallback string.
                    if (entity != null) {
                        if (!entity.isSuccess) {
                            ToastHelper.showError(entity.message)
                        }
                    } else {
                        ToastHelper.showToast(R.string.operation_failed)
                    }
                }
            }
        }
    }

    override fun bind(roomInfo: RoomInfo?, payloads: MutableList<Any>) {
    }

    override fun onViewAttachedToWindow() {
        roomInfo?.takeIf {
            !it.autoRefresh
        }?.let {
            if (!source.isNullOrEmpty()) {
                ReportBuilder().eventName("game_live_show").label(source)
                    .extra(bindingAdapterPosition.toString()).send()
            }
        }
    }
}
