/*
 * Provides the shared chat row: a base layout with header, name, marks, age and a content frame.
 * Subclasses fill the frame by returning a view from createContentView, which runs in the init
 * block while the object is being constructed. bind hides the whole row when no content view was
 * supplied, and otherwise fills the user details. Subclasses that override bind call super first.
 */
package com.talbetix.func.match.chat.adapter.vh

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.match.databinding.ItemAudioChatMsgBaseBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import app.session.UserInfoService
import ui.usermark.UserMarkHelper

abstract class BaseAudioChatMsgViewHolder private constructor(val binding: ItemAudioChatMsgBaseBinding) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    /**
     * Inflates the base layout itself, so subclasses only pass the parent.
     */
    constructor(parent: ViewGroup) : this(inflateBinding(parent))

    /**
     * Set once during init, and true only when createContentView returned a view.
     */
    var hasContentView = false
        private set

    /**
     * Called from init, before the subclass's own property initializers run.
     */
    abstract fun createContentView(): View?

    init {
        val contentContainer = binding.contentFrameLayout
        val contentView = createContentView()
        if (contentView != null) {
            hasContentView = true
            // The content view is sized to wrap its content inside the frame.
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            contentContainer.addView(contentView, params)
        }
        binding.firstHeaderView.setOnClickListener(this)
    }

    /**
     * This is final, so clicks on the header and any view a subclass registers with this holder
     * land here.
     */
    final override fun onClick(v: View?) {
        v?.id
        binding.firstHeaderView.id
    }


    open fun bind(model: MsgEntity) {
        // For example, EmptyAudioChatMsgViewHolder returns null, so its rows are hidden here on
        // every bind.
        if (!hasContentView) {
            binding.root.visibility = View.GONE
            return
        }
        val nameText = binding.userNameTv
        val markAll = binding.adTag
        val firstHeader = binding.firstHeaderView
        val secondHeader = binding.secondHeaderView

        //绑定头像
        nameText.text = (
            if (TextUtils.equals(
                    model.userId,
                    UserInfoService.getUserInfo()?.userId
                )
            ) {
                // When the message's userId equals the logged-in user's id, the local nickname is
                // shown instead of model.userName.
                UserInfoService.getUserInfo()?.nickName
            } else {
                model.userName
            }
        )
        nameText.setConfigWithFlag(model.colorName)
        firstHeader.setHeaderUrl(model.userAvatar)
        firstHeader.visibility = View.VISIBLE
        // The second header is always hidden in this row.
        secondHeader.visibility = View.GONE

        UserMarkHelper.bindMark(
            markAll,
            model.levelUrl,
            model.vipUrl,
            model.aristocratUrl,
            model.familyTag,
            model.userNewUrl,
            model.deeplink,
            model.roleTag,
            null,
            svipIcon = model.sVipUrl
        )
        markAll.root.visibility =
            if (!model.levelUrl.isNullOrEmpty() || !model.vipUrl.isNullOrEmpty() || !model.aristocratUrl.isNullOrEmpty()
                || model.familyTag != null || !model.userNewUrl.isNullOrEmpty()
                || !model.deeplink.isNullOrEmpty() || !model.roleTag.isNullOrEmpty()
            ) View.VISIBLE else View.GONE

        val ageBinding = binding.rootView2
        // A gender that is not numeric is passed as null, and a missing age as 0.
        UserMarkHelper.bindAge(ageBinding, model.gender?.toIntOrNull(), model.age ?: 0)

    }


    private companion object {
        /**
         * The view is inflated without attaching it; RecyclerView attaches the row itself.
         */
        fun inflateBinding(parentGroup: ViewGroup): ItemAudioChatMsgBaseBinding {
            val root = LayoutInflater.from(parentGroup.context)
                .inflate(R.layout.item_audio_chat_msg_base, parentGroup, false)
            return ItemAudioChatMsgBaseBinding.bind(root)
        }
    }
}
