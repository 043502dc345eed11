package app.dialog

import android.view.animation.LinearInterpolator
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout
import app.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import app.network2.RetrofitUtils
import app.network2.UserApi
import app.util.ToastHelper
import util.netReq
import java.util.HashMap

/**
 * Requests the award for the fragment's current game and turns the reply into either the card-flip
 * reveal or a toast. Both paths close the fragment's customViewDialog and send a game_popup_click
 * report.
 */
class LuckyResultLoader(
    private val fragment: GameLuckyMomentDialogFragment,
    private val layout: RoundCornerFrameLayout
) {
    /**
     * The caller passes the same layout the class holds as mImageView. A null data still dismisses
     * the dialog but skips the preloads, the report and the flip.
     */
    private fun sucessResult(data: GameLuckBean?, mImageView: RoundCornerFrameLayout) {
        fragment.customViewDialog?.dismiss()
        data?.let {
            // The two configVO images go to preloadDrawable only while the fragment still has an
            // activity.
            fragment.activity?.let {
                ImageLoader.preloadDrawable(it,data.configVO?.gameUrl)
                ImageLoader.preloadDrawable(it,data.configVO?.gameWatermark)
            }

            // gameId comes from the response here, while extra2 is "2" when the fragment's config
            // has isWhite equal to "1" and "1" otherwise.
            ReportBuilder().eventName("game_popup_click").label("Game_Lucky")
                .extra1(data.gameId)
                .extra2(
                    if (fragment.gameLuckBean?.configVO?.isWhite == "1") "2" else "1"
                )
                .extra(data.awardCoin.toString())//金币数量
                .actionParam("2")
                .send()
            // The view turns only to 90 degrees, edge-on, over 300 ms; LuckyMomentUpdateListener receives
            // every animation frame and takes over the rest of the reveal with the received data.
            mImageView.animate()
                .setInterpolator(LinearInterpolator())
                .rotationY(90f)
                .setDuration(300)
                .setUpdateListener(
                    LuckyMomentUpdateListener(fragment, layout, data)
                )
                .start()
        }
    }

    private fun errorResult(message: String?) {
        // Uses the same event and label as the success report, with an empty extra and a gameId
        // taken from the fragment's config, or an empty string if it is missing.
        ReportBuilder().eventName("game_popup_click").label("Game_Lucky")
            .extra("")
            .actionParam("2")
            .extra1(
                fragment.gameLuckBean?.configVO?.gameId.orEmpty()
            )
            .extra2(
                if (fragment.gameLuckBean?.configVO?.isWhite == "1") "2" else "1"
            ).send()
        fragment.customViewDialog?.dismiss()
        // allow the dialog to be shown again after a failed request
        fragment.hasShown = false

        ToastHelper.showText(
            message
        )
    }

    suspend fun CoroutineScope.toLoadingGameLuncyResult() {
        netReq<GameLuckBean> {
            // If the config or its gameId is null, toString() puts the text "null" into the
            // request map.
            requestInvoker = {
                val map = HashMap<String, String>()
                map["gameId"] = fragment.gameLuckBean?.configVO?.gameId.toString()
                val data = RetrofitUtils.createService(UserApi::class.java)
                    .receiveGameAward(map)
                data
            }

            // The parsed GameLuckBean is the receiver, so this may be null.
            successInvoker = {
                sucessResult(this, layout)
            }

            // Only the message argument is used; it becomes the toast text.
            errorInvoker = { _, message, _ ->
                errorResult(message)
            }
        }
    }
}
