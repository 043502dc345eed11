/*
 * Base row holder for chat messages drawn inside a bubble. At construction it inflates the shared
 * bubble layout, puts the subclass's content view into the content frame and listens for taps on
 * the left avatar. bindMessage fills in the sender's name, avatars, badge strip, official tag and
 * background, and hides identity for anonymous messages. In compact mode it lays the row out as a
 * one-sided chat with the name and bubble hidden. The bound entity is kept in msgEntity, so the
 * tap handler can log a click and open the sender's mini user card.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.session.UserInfoService
import app.util.StringCryptoUtil
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomItemMsgBubbleBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import ui.usermark.UserMarkHelper
import app.image.ImageLoader
import view.UserCardDialog

/**
 * 带背景气泡的消息，子类只需要构造不同的消息内容View即可
 * [createContentView]
 */
abstract class BaseBubbleMsgViewHolder(
    parent: ViewGroup,
    val isCompactMode: Boolean
) : RecyclerView.ViewHolder(
    TrtcvoiceroomItemMsgBubbleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
),
    View.OnClickListener {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    val context: Context = parent.context

    /**
     * Binds to the item view inflated in the constructor call. The first access happens in init
     * below, which creates the binding.
     */
    protected val bubbleBinding by lazy {
        TrtcvoiceroomItemMsgBubbleBinding.bind(itemView)
    }


    /**
     * Last entity passed to bindMessage. It is null before the first bind, and a tap then does
     * nothing.
     */
    var msgEntity: MsgEntity? = null

    /** The list the row sits in, set by the adapter once the holder is made; null until then. */
    var parentView: ViewGroup? = null

    /**
     * Runs inside the base constructor, before any subclass property initializer or init block. So
     * createContentView must not rely on subclass state set there, and parentView is still null at
     * this point.
     */
    init {
        // The content view is added with wrap-content width and height, replacing whatever layout
        // params it was inflated with.
        bubbleBinding.contentFrame.addView(
            createContentView(),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Only the left avatar gets this click listener; the right avatar does not respond to
        // taps.
        bubbleBinding.ivIcon.setOnClickListener(this)
    }


    /**
     * 返回消息内容View，不包含背景，子消息只需要实现创建内容的View即可，不用关注背景的绘制
     */
    protected abstract fun createContentView(): View

    open fun bindMessage(entity: MsgEntity) {
        msgEntity = entity
        bubbleBinding.apply {
            // Anonymous messages replace the name, both avatars and their effects with
            // placeholders, and hide the badge strip and the official tag.
            if (entity.hideInfo) {
                userNameText.text = BaseApplication.context.getString(R.string.Anonymity_name)
                userNameText.setConfigWithFlag(null)
                ivIcon.setHeaderRes(R.drawable.ic_avatar_hide)
                ivIcon.setEffectsUrl(null)
                ivIconRight.setHeaderRes(R.drawable.ic_avatar_hide)
                ivIconRight.setEffectsUrl(null)
                sfl.root.isVisible = false
                officialTagBinding.root.isVisible = false
            } else {
                // For the current user's own messages, the locally stored nickname is shown rather
                // than the name carried in the message.
                userNameText.text = if (TextUtils.equals(entity.userId, UserInfoService.getUserInfo()?.userId)) {
                    UserInfoService.getUserInfo()?.nickName
                } else {
                    entity.userName
                }
                userNameText.setConfigWithFlag(entity.colorName)
                ivIcon.setHeaderUrl(entity.userAvatar)
                // Avatar effects are skipped in compact mode; only the plain header image is set.
                if (!isCompactMode) {
                    ivIcon.setEffectsUrl(entity.effectsUrl)
                }
                ivIconRight.setHeaderUrl(entity.userAvatar)
                if (!isCompactMode) {
                    ivIconRight.setEffectsUrl(entity.effectsUrl)
                }

                UserMarkHelper.bindMark(
                    sfl,
                    entity.levelUrl,
                    entity.vipUrl,
                    entity.aristocratUrl,
                    entity.familyTag,
                    entity.userNewUrl,
                    entity.deeplink,
                    entity.roleTag,
                    null,
                    svipIcon = entity.sVipUrl
                )
                // Because && binds tighter than ||, this reads !(all badges empty || compact). For
                // example, a message with only a levelUrl shows the strip in normal mode but not
                // in compact mode.
                sfl.root.isVisible =
                    !(TextUtils.isEmpty(entity.levelUrl)
                            && TextUtils.isEmpty(entity.vipUrl)
                            && TextUtils.isEmpty(entity.aristocratUrl)
                            && entity.familyTag == null
                            && TextUtils.isEmpty(entity.userNewUrl)
                            && TextUtils.isEmpty(entity.deeplink)
                            && TextUtils.isEmpty(entity.roleTag)
                            || isCompactMode)
                // Only the exact value 1 marks an official user.
                officialTagBinding.root.isVisible =
                    (entity.isOfficialUser == 1)
            }

            // An empty programId or the string "0" means no program. Such rows use the custom
            // bubble image when one applies, otherwise the default message background. Every other
            // programId gets the program background and no bubble.
            if (TextUtils.isEmpty(entity.programId) || entity.programId == "0") {
                val bubbleUrl = entity.bubbleUrl
                // Compact and anonymous rows never show the custom bubble, even when a bubble URL
                // is present.
                if (bubbleUrl.isNullOrEmpty() || isCompactMode || entity.hideInfo) {
                    flBubble.isVisible = false
                    contextLayout.setBackgroundResource(R.drawable.trtcvoiceroom_bg_msg_item)
                } else {
                    flBubble.isVisible = true
                    ImageLoader.loadNinePatchBackground(flBubble, entity.bubbleUrl)
                    contextLayout.background = null
                }
            } else {
                flBubble.isVisible = false
                contextLayout.setBackgroundResource(R.drawable.gift_bg_program_msg)
            }

            // Compact mode hides the name and bubble and shows a single avatar: the left one on
            // the user's own messages, the right one on everyone else's.
            if (isCompactMode) {
                flUserName.isVisible = false
                flBubble.isVisible = false
                ivIcon.isInvisible = entity.userId != UserInfoService.getUserInfo()?.userId
                ivIconRight.isInvisible = entity.userId == UserInfoService.getUserInfo()?.userId

                // The constraints are copied from rootView, changed and applied back on every
                // bind. A bias of 0 pushes the content to the start for own messages, and 1 pushes
                // it to the end for others.
                ConstraintSet().apply {
                    clone(rootView)
                    setHorizontalBias(
                        contextLayout.id,
                        if (entity.userId == UserInfoService.getUserInfo()?.userId) 0f else 1f
                    )
                    applyTo(rootView)
                }
            } else {
                ivIcon.isVisible = true
                ivIconRight.isVisible = false
            }
        }
    }

    override fun onClick(v: View?) {
        // A tap is acted on only for the left avatar of a normal, non-anonymous row.
        if (v?.id != bubbleBinding.ivIcon.id) return
        if (isCompactMode) return
        if (msgEntity?.hideInfo == true) return

        msgEntity?.let {
            // The report is best-effort; a cast failure when the context is not a
            // LantaRenActivity is caught so the user card still opens.
            try {
                (context as LantaRenActivity).run {
                    val vm = ViewModelProvider(this)[LantaRenViewModel::class.java]
                    val rInfo = vm.roomInfoLiveData.value
                    // toString is called on a nullable value here, so a missing room info or room
                    // id is reported as the text "null".
                    StringCryptoUtil.logReport(
                        "home_header_click",
                        (rInfo?.roomSystemId).toString(),
                        vm.eventTag,
                        it.userId,
                        entrance = "public_screen"
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The card needs a fragment manager, so it opens only when the context is an
            // AppCompatActivity. A null userId is passed as an empty string.
            if (context is AppCompatActivity) {
                UserCardDialog.showMiniUserCard(
                    it.userId ?: "", it.userAvatar, it.userName,
                    context.supportFragmentManager,
                    false,
                    refer = "public_screen"
                )
            }
        }

    }

    open fun onViewAttachedToWindow() {

    }

    open fun onViewDetachedFromWindow() {

    }
}
