/*
 * Binds one BlockedUserInfo row in a list of users, with two layouts in the same item view: a
 * visitor-hide card and a regular user row. bind picks the layout. The user-row path then resets
 * its optional views and lets the item's TYPE string decide what the tvBlock button shows and
 * does. Follow and unfollow click listeners are built per bind and share Ref holders, so each can
 * reach the other. create inflates the binding without attaching it, and callback is only used by
 * the room-share type.
 */
package com.talbetix.soulu.user.ui.setting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.BaseApplication
import app.binding.ClickActionListener
import app.binding.LazyDelegateInvoker
import app.image.DensityUtils
import app.image.ImageLoader
import app.vellemex.FollowButtonClickListener
import app.vellemex.UnfollowClickListener
import app.lazyinit.SwitchClickListener
import app.session.UserInfoService
import app.ui.click.ClickHandler
import app.ui.click2.ClickDispatcher
import app.ui.click2.ClickDispatcher2
import app.ui.click2.ClickDispatcher5
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.databinding.AutoItemMarkAllBinding
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.databinding.ItemVisitorHideBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.u5e5_2
import kotlin.jvm.internal.Ref
import ui.usermark.UserMarkHelper

class UserLinkInfoViewHolder(
    val binding: ItemBlockedUserInfoBinding,
    val callback: ((BlockedUserInfo) -> Unit)?,
) : SimpleAdapter.BaseViewHolder<BlockedUserInfo>(binding.root) {
    /**
     * Updated at the start of every bind, including payload-only binds that skip the view work, so
     * it always holds the item most recently bound to this holder.
     */
    var userInfo: BlockedUserInfo? = null
    val lazyValue by lazy(LazyDelegateInvoker<Any?>(this, 29))

    override fun bind(
        item: BlockedUserInfo,
        payloads: MutableList<Any>?
    ) {
        // Assigned before the payload check so that a partial update still swaps the held item
        // even though no views are touched.
        userInfo = item

        // Rebind unless every payload is PAYLOAD_UPDATE
        if (payloads.isNullOrEmpty() ||
            payloads.any { it != UserLinkListAdapter.PAYLOAD_UPDATE }
        ) {
            // Only one of the two containers is visible at a time. Both branches set both flags
            // because a recycled holder may still show the other layout.
            if (item.isHideVisitor) {
                binding.containerUserInfo.isVisible = false
                binding.visitorHide.let {
                    it.root.isVisible = true
                    bindVisitorHideUserInfo(it, item)
                }
            } else {
                binding.containerUserInfo.isVisible = true
                binding.visitorHide.root.isVisible = false
                bindUserInfo(binding, binding.sfl, item)
            }
        }
    }

    /**
     * Fills the visitor-hide card from the item's avatar, intros, visit count and time since the
     * last visit. Both the text and the button styling depend on the visit count.
     */
    @SuppressLint("SetTextI18n")
    private fun bindVisitorHideUserInfo(
        hideBinding: ItemVisitorHideBinding,
        item: BlockedUserInfo
    ) {
        hideBinding.run {
            ImageLoader.loadTransformed(
                itemView.context,
                15,
                item.headAvatar,
                avatarImage,
                R.drawable.ic_default,
                R.drawable.ic_default
            )

            textView3.text = item.intro1
            textView4.text = item.intro2
            textView5.setOnClickListener(ClickHandler(4))
            // A count of exactly 1 uses its own string without arguments. Any other value,
            // including 0, is formatted into the second string, so 0 gives the count-formatted
            // text "0".
            textView2.text = if (item.visitCount == 1L) {
                BaseApplication.context.getString(R.string.visitor_privileges50)
            } else {
                BaseApplication.context.getString(
                    R.string.visitor_privileges51, item.visitCount.toString()
                )
            }

            // At 20 or more visits the count text and button switch to the alternate color pair,
            // background and label. So 19 takes the else styling and 20 takes the first.
            if (item.visitCount >= 20) {
                textView2.setTextColor(Color.parseColor("#911EEC"))
                textView5.setTextColor(Color.parseColor("#FFFFFF"))
                textView5.setBackgroundResource(R.drawable.next_btn_bg)
                textView5.text = BaseApplication.context.getString(R.string.visitor_privileges15)
            } else {
                textView2.setTextColor(Color.parseColor("#666666"))
                textView5.setTextColor(Color.parseColor("#911EEC"))
                textView5.setBackgroundResource(R.drawable.gradient_border_soulu)
                textView5.text = BaseApplication.context.getString(R.string.visitor_privileges14)
            }
            textView1.text = getVisitorTimeDes(item.lastVisitTimeDiff)
        }
    }

    /**
     * Picks the largest whole unit, in order: days, hours, minutes. The value is truncated by
     * integer division. For example 90,000,000 ms is at least 86,400,000, giving "1" day.
     * 3,700,000 ms falls to the hour branch, giving "1". Anything under 60,000 ms, including
     * negative values, takes the fixed string with no number.
     */
    private fun getVisitorTimeDes(takeTime: Long): String = when {
        // The Int constants, whose largest is 86,400,000, fit in Int and are widened when compared
        // with the Long argument.
        takeTime >= (24 * 60 * 60 * 1000) -> BaseApplication.context.getString(
            R.string.visitor_privileges10, (takeTime / (24 * 60 * 60 * 1000)).toString()
        )

        takeTime >= (60 * 60 * 1000) -> BaseApplication.context.getString(
            R.string.visitor_privileges11, (takeTime / (60 * 60 * 1000)).toString()
        )

        takeTime >= (60 * 1000) -> BaseApplication.context.getString(
            R.string.visitor_privileges12, (takeTime / (60 * 1000)).toString()
        )
        else -> BaseApplication.context.getString(
            R.string.visitor_privileges13
        )
    }

    /**
     * Binds the regular user row. Shared fields come first: avatar, effects, name, marks and root
     * click. Then the TYPE branch configures tvBlock and the optional labels.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(
        binding: ItemBlockedUserInfoBinding,
        sfl: AutoItemMarkAllBinding,
        item: BlockedUserInfo
    ) {
        binding.run {
            // Holders are recycled, so these six optional views are hidden here and each TYPE
            // branch shows only what it needs. A TYPE matching no branch leaves tvBlock hidden.
            tvSub.isVisible = false
            tvLastTime.isVisible = false
            tvBlock.isVisible = false
            tvTimes.isVisible = false
            tvQinmidu.isVisible = false
            ivQinmidu.isVisible = false
            ivHeader.setHeaderUrl(item.headAvatar)
            ivHeader.setEffectsUrl(item.effectsUrl)
            tvName.text = item.nickName

            // Each listener is given the other's Ref rather than its value. The unfollow listener
            // created second therefore still reaches the follow listener through the Ref filled in
            // afterwards.
            val followClickListener = Ref.ObjectRef<View.OnClickListener?>()
            val unfollowClickListener = Ref.ObjectRef<View.OnClickListener?>()
            followClickListener.element = FollowButtonClickListener(
                item,
                this@UserLinkInfoViewHolder,
                binding,
                unfollowClickListener
            )
            unfollowClickListener.element = UnfollowClickListener(
                item,
                this@UserLinkInfoViewHolder,
                binding,
                followClickListener
            )

            // A gender string that is not a number maps to -1. Age is passed as text.
            UserMarkHelper.bind(
                sfl,
                null,
                age = item.age.toString(),
                sex = item.gender.toIntOrNull() ?: -1,
                job = null,
                verified = item.certificationStatus
            )

            // Clearing the Ref's element also changes what the follow listener sees through its
            // shared Ref, because it holds this same Ref object and not a copy.
            if (item.TYPE == "type_recommend" || item.TYPE == "typeFollowing") {
                unfollowClickListener.element = null
            }

            root.setOnClickListener(SwitchClickListener(item, 2))

            UserMarkHelper.bindMark(
                sflTt,
                vipIcon = item.vipUrl,
                levelIcon = item.levelUrl,
                svipIcon = item.sVipUrl,
                familyTag = item.familyTag,
                ariIcon = item.aristocratUrl,
                newIcon = item.userNewUrl
            )
            // Every branch that shows tvBlock sets its text and style itself. Except where noted,
            // the listener is only replaced when a branch sets one, so a branch that sets none
            // keeps the previous binding's listener.
            when (item.TYPE) {
                "type_recommend" -> {
                    tvBlock.isVisible = true
                    // An already-followed user gets a plain, padding-free label with no new
                    // listener. Otherwise the follow listener is attached with 18dp horizontal
                    // padding.
                    if (item.isFollow == 1) {
                        tvBlock.text = ResourceHelper.getStr(R.string.user_following)
                        tvBlock.setPadding(0, 0, 0, 0)
                        tvBlock.setTextEnable(0)
                    } else {
                        tvBlock.text = ResourceHelper.getStr(R.string.user_follow)
                        tvBlock.setOnClickListener(followClickListener.element)
                        tvBlock.setPadding(DensityUtils.dpToPx(18), 0, DensityUtils.dpToPx(18), 0)
                        tvBlock.setTextEnable(R.drawable.gradient_border)
                    }
                }
                "type_send_search_all" -> {
                    tvBlock.setTextEnable(R.drawable.next_btn_bg)
                    tvBlock.setOnClickListener(u5e5_2(3, item, this@UserLinkInfoViewHolder))
                    tvBlock.setGradientColors(
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    )
                    tvBlock.text = ResourceHelper.getStr(R.string.send)
                    // If getUserInfo returns null the left side is null, so the button stays
                    // visible unless item.userId is also null.
                    if (UserInfoService.getUserInfo()?.userId == item.userId) {
                        tvBlock.isVisible = false
                    } else {
                        tvBlock.isVisible = true
                    }
                }
                "type_send_friend" -> {
                    tvBlock.setTextEnable(R.drawable.gradient_border)
                    tvBlock.setOnClickListener(ClickActionListener(5, item, this@UserLinkInfoViewHolder))
                    tvBlock.text = ResourceHelper.getStr(R.string.send)
                    if (UserInfoService.getUserInfo()?.userId == item.userId) {
                        tvBlock.isVisible = false
                    } else {
                        tvBlock.isVisible = true
                    }
                }
                "mate_history" -> {
                    // Text, listener and background are cleared first. The button and jump link of
                    // this item then decide what comes back, so a null button leaves a visible but
                    // empty, unstyled view.
                    tvBlock.isVisible = true
                    tvBlock.text = null
                    tvBlock.setOnClickListener(null)
                    tvBlock.setTextEnable(0)
                    item.button?.let { button ->
                        tvBlock.text = button
                        tvBlock.setTextEnable(R.drawable.gradient_border)
                    }
                    if (item.jumpUrl != null) {
                        tvBlock.setOnClickListener(ClickDispatcher2(item, 28))
                    }
                }
                "typeFollowers" -> {
                    // A positive intimacy shows the value with a degree suffix instead of a follow
                    // button. Zero or negative falls back to the follow/unfollow toggle.
                    if (item.intimacy > 0) {
                        DensityUtils.setText(tvQinmidu, "${item.intimacy}℃")
                        ivQinmidu.isVisible = item.intimacy > 0
                    } else {
                        tvBlock.isVisible = true
                        if (item.isFollow == 1) {
                            tvBlock.text = ResourceHelper.getStr(R.string.user_following)
                            tvBlock.setOnClickListener(unfollowClickListener.element)
                            tvBlock.setTextEnable()
                        } else {
                            tvBlock.text = "+${ResourceHelper.getStr(R.string.user_follow)}"
                            tvBlock.setOnClickListener(followClickListener.element)
                            tvBlock.setGradientColors(Color.WHITE, Color.WHITE)
                            tvBlock.setTextEnable(R.drawable.bg_btn_theme)
                        }
                    }
                }
                "typeFriends" -> {
                    if (item.intimacy > 0) {
                        // Same as followers but without the suffix. No button is shown when
                        // intimacy is zero or less.
                        DensityUtils.setText(tvQinmidu, "${item.intimacy}")
                        ivQinmidu.isVisible = item.intimacy > 0
                    }
                }
                "typeSearch", "typeFollowing" -> {
                    // typeSearch adds the visible ID line, the follow toggle and a separate age
                    // label, and hides the combined mark row. typeFollowing skips all of that and
                    // only reaches the self check below. Its unfollow Ref was cleared earlier.
                    if (item.TYPE == "typeSearch") {
                        tvBlock.isVisible = true
                        tvSub.apply {
                            isVisible = true
                            text = "ID:${item.userViewId}"
                        }
                        if (item.isFollow == 1) {
                            tvBlock.text = ResourceHelper.getStr(R.string.user_following)
                            tvBlock.setOnClickListener(unfollowClickListener.element)
                            tvBlock.setTextEnable()
                        } else {
                            tvBlock.text = "+${ResourceHelper.getStr(R.string.user_follow)}"
                            tvBlock.setOnClickListener(followClickListener.element)
                            tvBlock.setGradientColors(Color.WHITE, Color.WHITE)
                            tvBlock.setTextEnable(R.drawable.bg_btn_theme)
                        }
                        sfl.root.isVisible = false
                        UserMarkHelper.bindAge(
                            userAge,
                            sex = item.gender?.toIntOrNull(),
                            age = item.age
                        )
                    }
                    tvBlock.isVisible = true
                    // Hides the button when the row is the signed-in user, with the same null
                    // handling as the send branches.
                    if (UserInfoService.getUserInfo()?.userId == item.userId) {
                        tvBlock.isVisible = false
                    } else {
                        tvBlock.isVisible = true
                    }
                }
                "typeBlock" -> {
                    // Blocked users get an unblock action and other users a block action. Each
                    // uses a different dispatcher with the holder or item.
                    if (item.isBlock) {
                        tvBlock.isVisible = true
                        tvBlock.text = ResourceHelper.getStr(R.string.user_unblock)
                        tvBlock.setTextEnable(R.drawable.gradient_border)
                        tvBlock.setOnClickListener(
                            ClickDispatcher5(7, this@UserLinkInfoViewHolder, item)
                        )
                    } else {
                        tvBlock.isVisible = true
                        tvBlock.text = ResourceHelper.getStr(R.string.user_block)
                        tvBlock.setTextEnable()
                        tvBlock.setOnClickListener(ClickDispatcher(item, 19))
                    }
                }
                "typeFriendsShareRoom" -> {
                    tvBlock.isVisible = true
                    tvBlock.setBackgroundResource(R.drawable.next_btn_bg2)
                    tvBlock.text = ResourceHelper.getStr(R.string.share)
                    tvBlock.setTextColor(Color.WHITE)
                    tvBlock.setGradientColors(Color.WHITE, Color.WHITE)
                    // If callback is null the click does nothing.
                    tvBlock.setOnClickListener { callback?.invoke(item) }
                }
                "typeVisitors", "typeVisit" -> {
                    tvBlock.isVisible = false
                    tvTimes.isVisible = true
                    tvLastTime.isVisible = true
                    // Shown as the count, a space, then the localized label. For example 3 visits
                    // gives "3 " followed by the string.
                    val visitCountStr = item.visitCount.toString()
                    val visitStr = tvTimes.resources.getString(R.string.im_visitor5)
                    tvTimes.text = "$visitCountStr $visitStr"
                    val lastVisitTime = item.lastVisitTime
                    tvLastTime.text = ResourceHelper.getVisitTime(lastVisitTime)
                }
            }
        }
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
        /**
         * Inflates with attachToRoot false, since the RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, callback: ((BlockedUserInfo) -> Unit)?) =
            UserLinkInfoViewHolder(
                ItemBlockedUserInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )
    }
}
