/*
 * Shows a paged list of users in a RecyclerView, one row per BlockedUserInfo. onCreateViewHolder
 * picks a dark row holder or a plain one from the current mode and type. Both onBindViewHolder
 * overloads go through commonBindHolder. For dark rows, commonBindHolder fills the views itself:
 * an anonymous or named identity, a role badge from userType, and either an online/offline
 * subtitle or a share button. Plain rows are handed to their holder's bind. Because type and mode
 * are read when holders are created, they must be set before the list first lays out rows.
 */
package com.talbetix.soulu.user.ui.setting

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.callbacks.ClickRouter
import click.ClickHandler
import app.event6.UserBlockEvent
import app.event6.ChangeUserTypeEvent
import app.image.ImageLoader
import app.user.handlers.UserHeaderClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.SearchUserParentBean
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import ui.usermark.UserMarkHelper

/**
 * commonViewModel and fragmentManager are only handed to dark holders; onItemClick goes to both
 * holder kinds.
 */
class UserLinkListAdapter constructor(
    private val commonViewModel: LantaRenCommonViewModel?=null,
    private val fragmentManager: FragmentManager? = null,
    private val onItemClick: ((BlockedUserInfo) -> Unit)? = null,
) : PagingDataAdapter<BlockedUserInfo, RecyclerView.ViewHolder>(POST_COMPARATOR) {
    companion object {
        /**
         * A bind whose payloads are all this object skips the dark row's full refill, but the
         * divider step below still runs.
         */
        val PAYLOAD_UPDATE = Any()
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<BlockedUserInfo>() {
            // Returning false makes DiffUtil count every matched item as changed, so each kept row
            // is bound again whenever a new page list arrives.
            override fun areContentsTheSame(
                oldItem: BlockedUserInfo,
                newItem: BlockedUserInfo,
            ): Boolean = false

            // Items match only when they are the same instance, so a reloaded list made of new
            // objects is treated as removals plus inserts, not moves.
            override fun areItemsTheSame(oldItem: BlockedUserInfo, newItem: BlockedUserInfo): Boolean = oldItem === newItem
            // A null payload means each change is sent without payloads, which leads to a full
            // bind of the row.
            override fun getChangePayload(oldItem: BlockedUserInfo, newItem: BlockedUserInfo): Any? {
                return null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // viewType is ignored; the choice is made per adapter. For example, mode "modeLight"
            // with type "typeMember" still gets dark holders, and only a non-dark mode with any
            // other type gets plain ones.
            mode=="modeDark"||type=="typeMember"||type=="typeOnlineUsers"->{
                UserLinkInfoViewDarkHolder.create(parent, onItemClick).apply {
                    lantaRenViewModel = commonViewModel
                    this.fragmentManager = this@UserLinkListAdapter.fragmentManager
                }
            }
            else->{
                UserLinkInfoViewHolder.create(parent, onItemClick)
            }
        }
    }

    /**
     * Item類型
     */
    var type: String? = null

    /**
     * Defaults to dark, so plain holders appear only after this is changed.
     */
    var mode="modeDark"

    /** The search answer the rows come from; cleared by [replaceData] until the next one arrives. */
    var resultData: SearchUserParentBean? = null

    /** Forgets the answer the rows came from, before new page data is submitted. */
    fun replaceData() {
        resultData = null
    }

    override fun onBindViewHolder(holderLink: RecyclerView.ViewHolder, position: Int) {
        commonBindHolder(holderLink, position, mutableListOf())
    }

    /**
     * Runs three steps in order: fill a dark row, delegate a plain row, then set the online-users
     * divider.
     */
    private fun commonBindHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<out Any>) {
        when (holder) {
            is UserLinkInfoViewDarkHolder -> {
                val item = getItem(position)
                holder.binding.apply {
                    // No payloads, or [PAYLOAD_UPDATE, "x"], mean a full update; [PAYLOAD_UPDATE]
                    // alone does not.
                    val fullUpdate = payloads.isEmpty() || payloads.any { it != PAYLOAD_UPDATE }
                    if (fullUpdate) {
                        if (item == null) {
                            // This leaves only the apply block for a null placeholder item, so the
                            // divider step below still runs.
                            return@apply
                        }
                        // anonymStatus 1 hides every identity detail and shows the anonymity name
                        // instead of the nickname.
                        if (item.anonymStatus == 1) {
                            headerView.setHeaderRes(R.drawable.ic_avatar_hide)
                            headerView.setEffectsUrl(null)
                            ttBinding.root.visibility = View.GONE
                            imageFirst.visibility = View.GONE
                            userAgeBinding.root.visibility = View.GONE
                            frameBottom.visibility = View.GONE
                            imageSecond.visibility = View.GONE
                            // The badge image is cleared because holders are reused, and a
                            // previous user's badge would otherwise stay visible.
                            imageThird.setImageDrawable(null)
                            lightText.text = BaseApplication.context.getString(R.string.Anonymity_name)
                            lightText.setConfigWithFlag(null)
                        } else {
                            headerView.setHeaderUrl(item.headAvatar)
                            headerView.setEffectsUrl(item.effectsUrl)
                            lightText.text = item.nickName
                            lightText.setConfigWithFlag(item.nickNameStyle)
                            UserMarkHelper.bindMark(ttBinding, item.levelUrl, item.vipUrl, item.aristocratUrl, item.familyTag, svipIcon = item.sVipUrl)
                            ttBinding.root.visibility = if (item.let { !TextUtils.isEmpty(it.levelUrl) || !TextUtils.isEmpty(it.vipUrl) || !TextUtils.isEmpty(it.aristocratUrl) || it.familyTag!=null }) View.VISIBLE else View.GONE
                            ImageLoader.loadUrl(imageFirst, item.userNewUrl)
                            imageFirst.visibility = if (!TextUtils.isEmpty(item.userNewUrl)) View.VISIBLE else View.GONE
                            UserMarkHelper.bindAge(userAgeBinding, item.gender?.toIntOrNull(), item.age)
                            // A null userType becomes 100 and falls to the no-badge branch. 0, 1,
                            // 2 and 4 map to the owner, admin, member and guest badges; 3 shows
                            // none.
                            when (item.userType ?: 100) {
                                0 -> {
                                    imageSecond.visibility = View.VISIBLE
                                    imageThird.setImageResource(R.drawable.ic_owner)
                                }
                                1 -> {
                                    imageSecond.visibility = View.VISIBLE
                                    imageThird.setImageResource(R.drawable.ic_admin)
                                }
                                2 -> {
                                    imageSecond.visibility = View.VISIBLE
                                    imageThird.setImageResource(R.drawable.ic_member)
                                }
                                4 -> {
                                    imageSecond.visibility = View.VISIBLE
                                    imageThird.setImageResource(R.drawable.ic_guest)
                                }
                                else -> {
                                    imageSecond.visibility = View.GONE
                                    imageThird.setImageDrawable(null)
                                }
                            }
                            frameBottom.visibility = View.VISIBLE
                            // The bottom frame is shown and wired to a click router for this row's
                            // item.
                            frameBottom.setOnClickListener(ClickRouter(4, holder, item))
                        }
                        // The subtitle depends on the item's own TYPE. Online-users rows hide it,
                        // share-room rows add a share button, and every other row only shows
                        // online or offline.
                        if (item.TYPE == "typeOnlineUsers") {
                            holder.binding.subtitleText.visibility = View.GONE
                        } else if (item.TYPE == "typeFriendsShareRoom") {
                            titleText.visibility = View.VISIBLE
                            titleText.setBackgroundResource(R.drawable.share_btn_bg)
                            titleText.text = ResourceHelper.getStr(R.string.share)
                            titleText.setOnClickListener(ClickHandler(7, holder, item))
                            // 在线
                            subtitleText.text = if (item.isStatus) {
                                // The colour is set as a side effect; the last value of each
                                // branch becomes the subtitle text.
                                subtitleText.setTextColor(Color.parseColor("#25FF48"))
                                ResourceHelper.getStr(R.string.user_online)
                            } else {
                                subtitleText.setTextColor(Color.parseColor("#B3FFFFFF"))
                                ResourceHelper.getStr(R.string.user_offline)
                            }
                        } else {
                            subtitleText.text = if (item.isStatus) {
                                subtitleText.setTextColor(Color.parseColor("#25FF48"))
                                ResourceHelper.getStr(R.string.user_online)
                            } else {
                                subtitleText.setTextColor(Color.parseColor("#B3FFFFFF"))
                                ResourceHelper.getStr(R.string.user_offline)
                            }
                        }
                        // Here this is the row binding, because the call is inside the apply
                        // block.
                        root.setOnClickListener(UserHeaderClickListener(item, this, holder, 1))
                    }
                }
            }
        }
        when (holder) {
            is UserLinkInfoViewHolder -> {
                // Placeholder positions with no item are skipped, and bind always gets an empty
                // payload list.
                getItem(position)?.let {
                    holder.bind(it, mutableListOf())
                }
            }
            else -> {

            }
        }
        // On the online-users page, a divider shows when the next row has the same userType, so it
        // is hidden at the boundary between groups. With userTypes [0,1,1], row 0 is hidden, row 1
        // is shown, and row 2 (which has no next row) is shown.
        if (type == "typeOnlineUsers" && holder is UserLinkInfoViewDarkHolder) {
            val info = getItemOut(position)
            if (info != null && getItem(position) != null) {
                val isSame = getItem(position)?.userType == info.userType
                holder.binding.dividerView.visibility = if (isSame) View.VISIBLE else View.GONE
            } else {
                holder.binding.dividerView.visibility = View.VISIBLE
            }
        }
    }

    /** A user was blocked: the list is loaded again to show it. */
    fun onBlockUser(event: UserBlockEvent) {
        // The event's content is not used; refresh reloads every page from the paging source.
        refresh()
    }

    /** A user's type changed: the loaded row of that user (the event's extra is the user id), or null. */
    fun onUserTypeChanged(event: ChangeUserTypeEvent): BlockedUserInfo? {
        // snapshot() covers only the pages loaded so far, so a user outside them yields null, and
        // the first matching row wins.
        return snapshot().items.firstOrNull { it.userId == event.extra }
    }

    fun getItemOut(position: Int): BlockedUserInfo? {
        // peek reads without triggering a page load. The last position returns null; for example,
        // with itemCount 5, position 4 gives null.
        return if (position + 1 < itemCount) peek(position + 1) else null
    }

    fun setPageType(pageType: String?) {
        // Sets the type that both holder choice and the divider step read.
        type = pageType
    }

    /**
     * Payload binds go through the same path, so a PAYLOAD_UPDATE-only change keeps a dark row's
     * content but re-evaluates its divider.
     */
    override fun onBindViewHolder(holderLink: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        commonBindHolder(holderLink, position, payloads)
    }

}
