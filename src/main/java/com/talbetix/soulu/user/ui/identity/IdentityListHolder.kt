/*
 * Renders one blocked-user row in a RecyclerView, showing the avatar and its effects, level and
 * VIP marks, a new-user icon, an age badge, the nickname and an optional cancel button. The
 * companion's create inflates the row layout and wraps it, and the adapter then calls bind for
 * each item with its payloads. Only a full bind, meaning empty payloads and non-null data, touches
 * any view. Every path through create and bind opens and closes a matching trace. The callback
 * passed to create decides whether the cancel button appears.
 */
package com.talbetix.soulu.user.ui.identity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.trace.TraceLog
import app.user.identity.UserActionClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.ItemDarkIdentityUserInfoBinding
import ui.usermark.UserMarkHelper

class IdentityListHolder(
    val darkTheme: Boolean,
    val binding: ItemDarkIdentityUserInfoBinding,
    val onBlockClickListener: ((info: BlockedUserInfo) -> Any?)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val ZERO = 0

        fun create(
            darkTheme: Boolean, parent: ViewGroup, actionClicker: ((BlockedUserInfo) -> Any?)?
        ): IdentityListHolder {
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/ui/identity/IdentityListHolder\$Companion")
            // attachToRoot is false because the RecyclerView attaches item views itself.
            val binding = ItemDarkIdentityUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = IdentityListHolder(darkTheme, binding, actionClicker)
            // The trace is closed before returning so that each begin has a matching end.
            TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/identity/IdentityListHolder\$Companion")
            return holder
        }
    }

    /**
     * [payloads] 为空时才绑定
     */
    fun bind(data: BlockedUserInfo?, payloads: MutableList<Any>) {
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
        // Non-empty payloads signal a partial update, and this holder then changes nothing, so the
        // row keeps its previous content.
        if (payloads.isEmpty()) {
            data ?: run {
                // The trace is ended before the early return so that begin and end stay paired.
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
                return
            }
            val headerView = binding.headerView
            val ttBinding = binding.ttBinding
            val nickNameText = binding.lightText
            val ivNew = ttBinding.newIcon

            headerView.setHeaderUrl(data.headAvatar)

            headerView.setEffectsUrl(data.effectsUrl)

            UserMarkHelper.bindMark(
                ttBinding, levelIcon = data.levelUrl,
                vipIcon = data.vipUrl,
                ariIcon = data.aristocratUrl,
                familyTag = data.familyTag,
                svipIcon = data.sVipUrl,
            )
            val rootLayout = ttBinding.root
            // The mark row is hidden only when the level, VIP, aristocrat and new-user URLs are
            // all empty and the family tag is null. If only userNewUrl is set, the row stays
            // visible so the new icon can show.
            rootLayout.visibility =
                if (TextUtils.isEmpty(data.levelUrl).and(TextUtils.isEmpty(data.vipUrl))
                        .and(TextUtils.isEmpty(data.aristocratUrl)).and(
                            data.familyTag == null
                        ).and(TextUtils.isEmpty(data.userNewUrl))
                ) {
                    View.GONE
                } else View.VISIBLE
            ImageLoader.loadUrl(ivNew, data.userNewUrl)
            // loadUrl runs whatever the URL, but the icon is visible only when the URL is
            // non-empty.
            ivNew.visibility = if (!TextUtils.isEmpty(data.userNewUrl)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val userAgeBinding = binding.userAgeBinding
            val gender = data.gender
            UserMarkHelper.bindAge(
                userAgeBinding,
                gender?.toIntOrNull(), data.age
            )
            // Posted so it runs after layout, when the age badge has a measured width. For
            // example, a width of 40px at density 3 gives 40 + 15 = 55px of end padding.
            binding.frameLayout.post {
                val offset =
                    binding.userAgeBinding.root.width + (5 * binding.root.resources.displayMetrics.density).toInt()
                val rootView = binding.root
                rootView.updatePaddingRelative(end = offset)
            }

            binding.run {
                // With a listener, the cancel button is shown and passes this row's data to it.
                // Without one, the button and the divider are hidden.
                onBlockClickListener?.run {
                    titleText.visibility = View.VISIBLE
                    titleText.setBackgroundResource(R.drawable.share_btn_bg)
                    titleText.text = ResourceHelper.getStr(R.string.cancel)
                    titleText.setOnClickListener {
                        this.invoke(data)
                    }
                } ?: run {
                    titleText.visibility = View.GONE
                    dividerView.visibility = View.GONE
                }
                imageStart.visibility = View.GONE
                // Clears any drawable left over from a recycled row.
                imageEnd.setImageDrawable(null)
                nickNameText.text = data.nickName
                nickNameText.setConfigWithFlag(data.nickNameStyle)
                // A new click listener is set on each full bind, replacing the one from the row's
                // previous item.
                root.setOnClickListener(
                    UserActionClickListener(this@IdentityListHolder, data, binding, 0)
                )
            }
        }
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
    }

}
