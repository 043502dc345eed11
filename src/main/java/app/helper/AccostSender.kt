/*
 * Sends an accost request for one user id through the user API and turns the response into
 * callback results, toasts and follow-up dialogs. The request runs in a main-thread coroutine, so
 * the callback and toasts run on the UI thread. On success with toastImpresstion set,
 * showGiftAnima preloads the returned image through Glide, and GiftImageListener opens the gift
 * dialog once the image is ready. Failed responses branch on the response code.
 */
package app.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.network2.ApiProvider
import app.network2.UserApi
import router.Router
import app.util.ToastHelper
import com.bumptech.glide.Glide
import com.talbetix.soulu.R
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.data.AccostInfo
import com.talbetix.soulu.common.data.AccostParamData
import com.talbetix.soulu.common.service.GiftDialogService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AccostSender {

    @JvmStatic
    fun sendAccost(
        userIds: String,
        context: Context,
        callBack: ResultCallback,
        fragmentManager: FragmentManager,
        refer: String?,
        listOrder: String?,
        toastImpresstion: Boolean
    ) {
        val scope = MainScope()
        // The single id is wrapped in a list because both the request data and the callback take
        // id lists.
        val toUserAccostData = arrayListOf(userIds)

        if (toUserAccostData.isEmpty()) return

        val accostParamData = AccostParamData().apply {
            this.refer = refer
            this.listOrder = listOrder
            this.toUserIdList?.addAll(toUserAccostData)
        }

        scope.launch {
            try {
                val resp = ApiProvider.createService(UserApi::class.java).sendAccost(accostParamData)
                // The callback gets a null message and true before any gift or toast handling
                // runs.
                if (resp.isSuccess) {
                    callBack.onResult(null, toUserAccostData, true)
                    if (toastImpresstion) {
                        resp.body?.let { accostInfo ->
                            showGiftAnima(accostInfo, context, fragmentManager)
                        }
                        ToastHelper.showText(context.resources.getString(R.string.home_popup_littlenote6))
                    }
                } else {
                    // For codes 120022 and 120080 the caller is told of failure, a coin toast is
                    // shown and the rewarded ad dialog is offered; code 121103 opens the hot
                    // dialog for the first id.
                    when (resp.code) {
                        120022, 120080 -> {
                            callBack.onResult(resp.message, toUserAccostData, false)
                            ToastHelper.showText(context.resources.getString(R.string.im_coin_insufficient1))
                            Router.getInstance().getService(RewardedAsService::class.java)
                                ?.showRewardedAdSayDialogFragment("Accost", "send_accost")
                        }
                        121103 -> {
                            if (toUserAccostData.size > 0) {
                                (Router.getInstance().build("/gift_func/GiftDialogServiceImpl").navigation() as GiftDialogService)
                                    .showHotDialog(toUserAccostData[0], refer)
                            }
                        }
                        else -> {
                            callBack.onResult(resp.message, toUserAccostData, false)
                            resp.message?.let { ToastHelper.showText(it) }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the API call reports failure with its message and shows a
                // generic server toast.
                callBack.onResult(e.message, toUserAccostData, false)
                ToastHelper.showText(context.resources.getString(R.string.server_common_taost7))
            }
        }
    }

    private fun showGiftAnima(accostInfo: AccostInfo?, context: Context, fragmentManager: FragmentManager) {
        // No animation when the body is null, showStyleType is 2 or the image URL is null or
        // empty.
        if (accostInfo != null && accostInfo.showStyleType != 2) {
            accostInfo.imgUrl?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    // preload fetches the image without a view, and the listener shows the dialog
                    // only after the load succeeds.
                    Glide.with(context)
                        .load(accostInfo.imgUrl) // load known non-null URL
                        .listener(GiftImageListener(accostInfo, fragmentManager))
                        .preload()
                }
            }
        }
    }
}
