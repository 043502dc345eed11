/*
 * Binds a LantaRenSeatEntity onto a seat widget whose concrete child views come from a subclass
 * through the abstract getters. bindSeat first calls resetSeatViews, then sets the tag label, the
 * "here" marker and the score badge. It then picks one of three states: locked, empty through
 * showEmptySeat, or occupied through showHiddenSeat or bindAvatar. Fields such as pk, inviteUserId
 * and showImHere persist on the view between binds, so one bind can depend on the one before it.
 */
package com.talbetix.func.lantaren.ui.room.view

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.DeviceInfoHolder
import app.image.ImageLoader
import app.ui2.AnimationHideListener
import version.AppVersionUtils
import util.ResourceHelper
import com.talbetix.func.lantaren.databinding.LayoutSeatScoreBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.widget.SeatHeadTagView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.common.widget.SvgaView
import tagcloud.TagInfo
import view.EffectsViewUtils

/**
 * 行星座位
 */
abstract class BasePlanetSeatView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * When true, getDisplayIndex remaps seat numbers through the pair checks instead of a plain
     * shift from 0-based to 1-based.
     */
    var pk = false
    var inviteUserId: String? = null
    /**
     * Records that the marker was visible after the last bind, so the fade-out runs only on the
     * bind where it stops matching.
     */
    var showImHere = false
    var onSeatClickListener: OnSeatClickListener? = null
    var lantaRenViewModel: LantaRenViewModel? = null
    /**
     * Not read here; PlanetSeatView.setAlpha takes its name alpha from this tag's alphas.
     */
    var mTag: TagInfo? = null
    var roomType = 1

    /**
     * The nullable getters let a layout leave out the marker or the tag view, and bindSeat then
     * skips those steps through ?.run.
     */
    abstract fun getAvatarView(): ImageView
    abstract fun getIvHereImageView(): ImageView?
    abstract fun getLayoutSeatScoreBinding(): LayoutSeatScoreBinding
    abstract fun getSeatHeadTagView(): SeatHeadTagView?

    interface OnSeatClickListener {
        fun onSeatClick(seatView: BasePlanetSeatView)
    }

    companion object {
        /**
         * A forced mute shows the forced-off icon; in every other case the mute icon is hidden.
         * The border is visible only while isTalk is true and AppVersionUtils.isWaveBlocked
         * returns false.
         */
        @JvmStatic
        fun updateTalkState(ivMute: AppCompatImageView, ivTalkBorder: SvgaView, model: LantaRenSeatEntity) {
            val hideTalkBorder = AppVersionUtils.isWaveBlocked(model)
            if (model.isForceMute) {
                ivMute.setImageResource(R.drawable.ic_seat_mic_off_force)
                ivMute.visibility = VISIBLE
            } else {
                ivMute.visibility = GONE
            }
            if (hideTalkBorder) {
                ivTalkBorder.visibility = GONE
            } else {
                ivTalkBorder.visibility = if (model.isTalk) VISIBLE else GONE
            }
            // Play or static is chosen by reading back the visibility set above, so both branches
            // feed the same final step.
            if (ivTalkBorder.visibility == VISIBLE) {
                EffectsViewUtils.playSvga(ivTalkBorder, model.waveUrl)
            } else {
                ivTalkBorder.showStatic()
            }
        }
    }

    /**
     * A null or empty tagName hides the tag and clears its text, so a reused view does not keep an
     * earlier label.
     */
    private fun setSeatTag(model: LantaRenSeatEntity) {
        getSeatHeadTagView()?.run {
            if (TextUtils.isEmpty(model.tagName)) {
                visibility = GONE
                setText("")
            } else {
                setText(model.tagName ?: "")
                visibility = VISIBLE
            }
        }
    }

    /**
     * resetSeatViews runs first, so state left by a previous seat is cleared before any branch
     * below sets it. index is the 0-based seat position and is passed on for the number label.
     */
    fun bindSeat(index: Int, model: LantaRenSeatEntity) {
        resetSeatViews(model)
        setSeatTag(model)
        getIvHereImageView()?.run {
            // The marker shows only when inviteUserId is non-empty, matches this seat's userId,
            // and the seat does not hide its info.
            if (!TextUtils.isEmpty(inviteUserId) && TextUtils.equals(inviteUserId, model.userId) && !model.hideInfo) {
                visibility = VISIBLE
                showImHere = true
            } else {
                if (showImHere) {
                    // Fades alpha from 1 to 0 over 400 ms, once, and hands the marker view to
                    // AnimationHideListener.
                    val oa = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
                    oa.duration = 400
                    oa.repeatCount = 0
                    oa.addListener(AnimationHideListener(this))
                    oa.start()
                }
                showImHere = false
            }
        }
        // The badge starts hidden, and only the occupied branch can show it again.
        getLayoutSeatScoreBinding().root.visibility = GONE
        // A locked seat wins over every other state: it shows the lock icon even when isUsed is
        // true and gets no avatar or name binding here.
        when {
            model.isClose -> {
                getAvatarView().setImageResource(R.drawable.ic_seat_lock)
            }
            !model.isUsed -> {
                showEmptySeat(index)
            }
            else -> {
                getLayoutSeatScoreBinding().apply {
                    scoreMaxIcon.visibility = if (model.isScoreMax) VISIBLE else GONE
                    // A null score is shown as 0.
                    scoreText.text = ResourceHelper.getShowNum(model.score ?: 0L)
                    // The badge shows only when scoreboardSwitch is exactly true; null counts as
                    // off.
                    root.visibility = if (model.scoreboardSwitch == true) VISIBLE else GONE
                    // A max score keeps the default background even inside a PK team. Below the
                    // max, pkTeam 1 gives blue, 2 gives red, and any other value gives the
                    // default.
                    when {
                        model.isScoreMax -> {
                            root.setBackgroundResource(R.drawable.bg_score_default)
                        }
                        model.pkTeam == 1 -> {
                            root.setBackgroundResource(R.drawable.bg_score_blue)
                        }
                        model.pkTeam == 2 -> {
                            root.setBackgroundResource(R.drawable.bg_score_red)
                        }
                        else -> {
                            root.setBackgroundResource(R.drawable.bg_score_default)
                        }
                    }
                }
                if (model.hideInfo) {
                    showHiddenSeat()
                } else {
                    bindAvatar(index, model)
                }
            }
        }
    }

    /**
     * Turns a 0-based index into the seat number shown. Outside pk, or when neither pair check
     * holds for index + 1, the result is index + 1. In pk mode a leading pair maps 1, 2, 5, 6 to
     * 1–4, and a trailing pair maps 3, 4, 7, 8 to 5–8. For example, index 4 gives show 5, which
     * becomes 3 if isLeadingPair(5) holds. A matched pair whose number is not in its list returns
     * -1.
     */
    fun getDisplayIndex(index: Int): Int {
        var displayIndex = -1
        if (pk) {
            val isLeft = DeviceInfoHolder.isLeadingPair(index + 1)
            // isTrailingPair is checked only when isLeadingPair is false, so the two flags never
            // both hold.
            val isRight = !isLeft && DeviceInfoHolder.isTrailingPair(index + 1)
            if (isLeft || isRight) {
                val show = index + 1

                if (isLeft) {
                    if (show == 1) {
                        displayIndex = 1
                    } else if (show == 2) {
                        displayIndex = 2
                    } else if (show == 5) {
                        displayIndex = 3
                    } else if (show == 6) {
                        displayIndex = 4
                    }
                } else {
                    if (show == 3) {
                        displayIndex = 5
                    } else if (show == 4) {
                        displayIndex = 6
                    } else if (show == 7) {
                        displayIndex = 7
                    } else if (show == 8) {
                        displayIndex = 8
                    }
                }
            } else {
                // 0-base => 1-base
                displayIndex = index + 1
            }
        } else {
            displayIndex = index + 1
        }

        return displayIndex
    }

    /**
     * An empty userAvatar sets ic_default directly. Otherwise ic_default is passed for both
     * drawable arguments of the loader call.
     */
    open fun bindAvatar(index: Int, model: LantaRenSeatEntity) {
        if (!TextUtils.isEmpty(model.userAvatar)) {
            ImageLoader.loadUrlWithPlaceholder(getAvatarView(), model.userAvatar, R.drawable.ic_default, R.drawable.ic_default)
        } else {
            getAvatarView().setImageResource(R.drawable.ic_default)
        }
    }

    /**
     * bindSeat calls showHiddenSeat for occupied seats with hideInfo and showEmptySeat for unused
     * seats. It calls resetSeatViews before anything else on every bind.
     */
    abstract fun showHiddenSeat()
    abstract fun showEmptySeat(index: Int)
    abstract fun resetSeatViews(model: LantaRenSeatEntity)
}
