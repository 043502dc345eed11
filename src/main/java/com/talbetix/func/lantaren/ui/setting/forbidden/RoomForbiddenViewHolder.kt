/*
 * Binds one row of the banned-user list: nickname, ban time, avatar, level frame, aristocrat crown
 * and gender badge, hiding any image whose URL is empty. bind stores the user in forbiddenUser.
 * The row click listener, set once in init, reads that field at tap time, so a tap always acts on
 * the last bound user. Tapping the name opens that user through JumpRoutHelper. Tapping the row
 * launches forbidRequest in the view's lifecycle scope with the holder's type.
 */
package com.talbetix.func.lantaren.ui.setting.forbidden

import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.talbetix.func.lantaren.data.ForbiddenUserInfo
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemRoomForbiddenBinding
import com.talbetix.soulu.R

import util.loadUrl
import app.util.LazyProvider
import com.talbetix.game.GameLazyProvider
import kotlinx.coroutines.launch
import room.forbidden.coroutines.forbidRequest

class RoomForbiddenViewHolder(
    private val binding: ItemRoomForbiddenBinding,
    val roomInfo: RoomInfo?,
    private val type: Int?
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Null until the first bind, so a tap before then sends a null user id.
     */
    private var forbiddenUser: ForbiddenUserInfo? = null

    companion object {
        const val ITEM_TYPE = 0
    }

    fun bind(
        forbiddenUser: ForbiddenUserInfo?,
        payloads: List<Any>
    ) {
        this.forbiddenUser = forbiddenUser
        binding.apply {
            descText.text = forbiddenUser?.nickName
            timeText.text = forbiddenUser?.getShowTime()
            avatar.loadUrl(forbiddenUser?.headAvatar)
            frameImage.loadUrl(forbiddenUser?.levelUrl)
            crownImage.loadUrl(forbiddenUser?.aristocratUrl)
            // TextUtils.isEmpty treats null as empty, so a user without this URL also hides the
            // image.
            crownImage.visibility =
                if (TextUtils.isEmpty(forbiddenUser?.aristocratUrl)) View.GONE else View.VISIBLE
            frameImage.visibility =
                if (TextUtils.isEmpty(forbiddenUser?.levelUrl)) View.GONE else View.VISIBLE
            // Reset to visible on every bind because the else branch below hides it, and a
            // recycled holder would otherwise keep it hidden.
            badgeImage.visibility = View.VISIBLE
            nameText.setTextEnable(R.drawable.gradient_border)
            // Gender is a string code: "1" shows the boy icon, "0" the girl icon, and any other
            // value or null hides the badge.
            when (forbiddenUser?.gender) {
                "1" -> {
                    badgeImage.setImageResource(R.drawable.ic_boy)
                }

                "0" -> {
                    badgeImage.setImageResource(R.drawable.ic_girl)
                }

                else -> {
                    badgeImage.isVisible = false
                }
            }
            // The listener captures this bind's user, so a recycled holder jumps to the newly
            // bound user id.
            nameText.setOnClickListener {
                JumpRoutHelper.checkAndJump(it.context, forbiddenUser?.userId)
            }
        }
    }

    init {
        itemView.setOnClickListener {
            // A tap lifts this row's ban (forbidRequest takes the user's id, then the room's).
            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                forbidRequest(type, forbiddenUser?.userId, roomInfo?.roomSystemId, LazyProvider(5), GameLazyProvider(7))
            }
        }

    }

}
