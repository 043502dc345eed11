/*
 * Handles three unrelated callbacks in one Function1, selected by type. The constructor's target
 * and extra are cast to the objects that case needs, and p1 is the callback's argument. Type 0
 * updates the gift dialog's controls when a gift is selected or the selection is cleared. Type 1
 * posts a delayed message to a video gift queue's handler. Any other type clears a seat's emoji
 * once an SVGA animation has had time to play. If type does not match the objects passed in, the
 * casts throw ClassCastException.
 */
package app.gift

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.image.DensityUtils
import com.opensource.svgaplayer.SVGAVideoEntity
import app.trace.TraceLog
import app.util.ImageLoader
import app.util.StringCryptoUtil
import app.gift.drop.VideoGiftQueue
import app.gift.event.CalvoFenEvent
import app.wallet.ui.TipClickListener
import com.google.android.material.shape.ShapeAppearanceModel
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.common.widget.BannerView
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatDialogRunnable

class GiftActionFunction(@JvmField val type: Int, @JvmField val target: Any, @JvmField val extra: Any) : Function1<Any?, Any?> {
    /**
     * Type 0 and type 1 return Unit, and the fallback case returns null.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val fragment = target as GiftListDialogFragment
                val viewModel = extra as GiftDialogViewModel
                // A null gift means nothing is selected, and each check below falls back on that:
                // selectSuperMatch is false, the user list dialog is shown, numLl is hidden, and
                // the count text uses giftNum.
                val gift = p1 as Gift?
                val selectSuperMatch = gift?.isSuperMatch() == true
                TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$86", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                // Every gift other than super match tears down the super match UI: the container
                // is hidden, the dialog is dismissed and its reference dropped, and the send
                // button goes back to full opacity.
                if (!selectSuperMatch) {
                    TraceLog.beginTrace("hideSuperMatchGame", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                    fragment.getBinding().matchContainer.visibility = View.GONE
                    fragment.superMatchDialog?.dismissAllowingStateLoss()
                    fragment.superMatchDialog = null
                    fragment.getBinding().sendButton.setAlpha(1.0f)
                    TraceLog.endTrace("hideSuperMatchGame", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                }
                fragment.hideCombo()
                // The user list dialog is visible for luck star gifts, currency 5 gifts and type 0
                // gifts, and also when gift is null, because of the elvis fallback to true.
                fragment.giftUserList.setDialogVisible(gift?.let { it.isLuckStar() || it.currency == 5 || it.type == 0 } ?: true)
                // INVISIBLE keeps the button's layout space while it is hidden, so the layout does
                // not shift when multi-send or giftType 1 makes it appear.
                fragment.getBinding().selectBtn.visibility = if (fragment.giftUserList.isMultiSend || viewModel.giftType == 1) View.VISIBLE else View.INVISIBLE
                fragment.getBinding().selectBtn1.visibility = if (fragment.giftUserList.isMultiSend || viewModel.giftType == 1) View.VISIBLE else View.INVISIBLE
                fragment.getBinding().numLl.visibility = if (gift == null) View.GONE else View.VISIBLE
                val tip = gift?.tips?.getOrNull(0)
                if (selectSuperMatch) {
                    fragment.setSuperMatchBannerView()
                } else {
                    val giftType = gift?.giftInfo?.giftType
                    val naming = gift?.giftInfo?.naming == 1 && gift?.namingInfoVO != null
                    val imageUrl = tip?.bigUrl
                    // The tip image is hidden for lucky gifts, naming gifts, gifts with no tip
                    // bigUrl, and on the birthday and romance tabs.
                    if (giftType == "luckyGift" || naming || imageUrl.isNullOrEmpty() || fragment.isBirthdayTab() || fragment.isRomanceTab()) {
                        fragment.getBinding().matchContainer.visibility = View.GONE
                        fragment.getBinding().tipImage.visibility = View.GONE
                    } else {
                        fragment.getBinding().tipImage.visibility = View.VISIBLE
                        TraceLog.beginTrace("setTipView", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                        if (!imageUrl.isNullOrEmpty()) {
                            val destUrl = tip?.descUrl
                            // The banner show event is reported only when BannerView.isCanReport
                            // allows it for "giftlist". A null descUrl is checked as an empty
                            // string but is passed to the report as null.
                            if (BannerView.isCanReport("giftlist", -1L, destUrl ?: "")) {
                                StringCryptoUtil.logReport("activity_banner_show", "-1", "giftlist", null, null, null, tip?.descUrl, tip?.bannerType, null, 1848, null, null)
                            }
                            ImageLoader.load(fragment.getBinding().tipImage, imageUrl, 0, 0)
                        } else {
                            fragment.getBinding().tipImage.setImageDrawable(null)
                        }
                        fragment.getBinding().tipImage.setOnClickListener(TipClickListener(imageUrl, fragment, tip, 2))
                        TraceLog.endTrace("setTipView", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                    }
                }
                if (gift?.giftInfo?.giftType == "luckyGift") {
                    fragment.getBinding().clLuckyTimes.visibility = View.VISIBLE
                    fragment.getBinding().like.visibility = View.VISIBLE
                    // The tag holds the giftId of the current lucky gift. Reselecting the same
                    // gift keeps its lucky counts, while a different gift resets them and sets a
                    // new hash value.
                    if (fragment.getBinding().clLuckyTimes.tag != gift.giftId) {
                        fragment.resetLuckyTimes()
                        // The new fragmentHashCode is the current time in ms plus the view model's
                        // hashCode. For example, a time of 1000 and a hash of 42 give 1042.
                        val hash = viewModel.hashCode().toLong()
                        val time = System.currentTimeMillis() + hash
                        TraceLog.beginTrace("setFragmentHashCode", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                        fragment.viewModel.fragmentHashCode = time
                        TraceLog.endTrace("setFragmentHashCode", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                    }
                    // The tag is written after the comparison, so the next selection is compared
                    // against this gift.
                    fragment.getBinding().clLuckyTimes.tag = gift.giftId
                    fragment.getBinding().titleGiftLayout.visibility = View.GONE
                } else {
                    // Unlike the lucky branch, this branch refreshes fragmentHashCode and resets
                    // lucky counts on every selection. It does not clear the clLuckyTimes tag, so
                    // going back to the previous lucky gift skips that branch's reset and hash
                    // refresh.
                    val hash = viewModel.hashCode().toLong()
                    val time = System.currentTimeMillis() + hash
                    TraceLog.beginTrace("setFragmentHashCode", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                    fragment.viewModel.fragmentHashCode = time
                    TraceLog.endTrace("setFragmentHashCode", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                    fragment.resetLuckyTimes()
                    fragment.getBinding().like.visibility = View.GONE
                    fragment.getBinding().clLuckyTimes.visibility = View.GONE
                    fragment.updateNamingGiftView(gift?.namingInfoVO, gift?.giftInfo?.naming == 1 && gift?.namingInfoVO != null)
                }
                // When neither the lucky counts nor the tip image is showing, the image gets 16 dp
                // rounded top corners. Otherwise every corner is square.
                val hasTranslucent = fragment.getBinding().clLuckyTimes.visibility == View.VISIBLE || fragment.getBinding().tipImage.visibility == View.VISIBLE
                if (!hasTranslucent) {
                    val radius = DensityUtils.dpToPx(16).toFloat()
                    fragment.getBinding().circleImageView.shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCornerSize(radius).setTopRightCornerSize(radius).setBottomLeftCornerSize(0F).setBottomRightCornerSize(0F).build()
                } else {
                    fragment.getBinding().circleImageView.shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCornerSize(0F).setTopRightCornerSize(0F).setBottomLeftCornerSize(0F).setBottomRightCornerSize(0F).build()
                }
                // The first matching case wins. Super match fixes the count at "30". Luck star,
                // currency 5 and type 0 gifts that cannot combo are fixed at "1". Every other gift
                // shows the count chosen in the fragment.
                fragment.getBinding().countText.text = when {
                    selectSuperMatch -> "30"
                    gift?.isLuckStar() == true -> "1"
                    gift?.currency == 5 -> "1"
                    gift?.type == 0 && !GiftListDialogFragment.canComboState(gift) -> "1"
                    else -> fragment.giftNum
                }
                // The down arrow appears only when the count can be changed. These are the same
                // fixed-count cases as above in a different order, which gives the same result.
                fragment.getBinding().countText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, when {
                        gift?.isLuckStar() == true -> null
                        gift?.currency == 5 -> null
                        gift?.type == 0 && !GiftListDialogFragment.canComboState(gift) -> null
                        selectSuperMatch -> null
                        else -> ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_down_arrow_white, null)
                    }, null
                )
                // This runs only while the binding exists. The runnable is posted to countText, so
                // it runs on a later pass of the view's message queue rather than during this
                // callback.
                fragment.binding?.let {
                    val countView = it.countText
                    countView.post(ChatDialogRunnable(2, fragment, countView))
                    fragment.updateMultiSeatComboUi(gift)
                }
                TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$86", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                return Unit
            }
            1 -> {
                val videoGiftQueue = target as VideoGiftQueue
                val mp4GiftEvent = extra as CalvoFenEvent
                val timeDelay = p1 as Long
                TraceLog.beginTrace("invokeSuspend\$lambda\$0", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$startMp4JobIfNot\$1")
                TraceLog.beginTrace("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                // The destroyed flag is read before posting, so no message is queued once the
                // queue has been destroyed.
                val isDestroyed = videoGiftQueue.destroyed
                TraceLog.endTrace("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                if (!isDestroyed) {
                    // The message has what = 1, carries the event as obj, and is delivered after
                    // timeDelay ms.
                    videoGiftQueue.handler.sendMessageDelayed(videoGiftQueue.handler.obtainMessage(1, mp4GiftEvent), timeDelay)
                }
                TraceLog.endTrace("invokeSuspend\$lambda\$0", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$startMp4JobIfNot\$1")
                return Unit
            }
            else -> {
                val holder = target as LantaRenSeatAdapter.ViewHolder
                val entity = extra as LantaRenSeatEntity
                val svgaVideo = p1 as SVGAVideoEntity
                try {
                    // The duration in ms is frames × 1000 / fps. For example, 48 frames at 24
                    // fps gives 2000 ms; the seat's emoji is cleared once it has played. Any
                    // exception here skips the update silently.
                    val duration = (svgaVideo.frames * 1000L) / svgaVideo.getFPS()
                    // The delay passed on is the computed duration, so the seat's emoji stays
                    // until the animation has had time to finish.
                    holder.adapter.viewModel.clearEmojiDelayed(entity, duration)
                } catch (e: Exception) {
                    // 时长计算或更新失败时忽略
                }
                return null
            }
        }
    }
}
