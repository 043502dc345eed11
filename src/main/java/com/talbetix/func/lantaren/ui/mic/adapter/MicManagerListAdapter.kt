package com.talbetix.func.lantaren.ui.mic.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.blocked.BlockedUserListener
import app.session.UserInfoService
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import ui.usermark.UserMarkHelper

class MicManagerListAdapter(
    val mode: Int?,
    val showActions: Boolean,
    val listener: BlockedUserListener?,
) : PagingDataAdapter<BlockedUserInfo, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<BlockedUserInfo>() {

        override fun areItemsTheSame(oldItem: BlockedUserInfo, newItem: BlockedUserInfo): Boolean {
            return TextUtils.equals(oldItem.userId, newItem.userId)
        }

        override fun areContentsTheSame(
            oldItem: BlockedUserInfo,
            newItem: BlockedUserInfo
        ): Boolean {
            // always rebind the item
            return false
        }

    }
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userInfo = getItem(position)
        if (holder is MicManagerItemViewHolder) {
            holder.binding.tvNum.isVisible = false
            holder.binding.ivAccept.isVisible = false
            holder.binding.ivRefuse.isVisible = false
            holder.binding.tvOpt.isVisible = false

            with(holder.binding) {
                // user info
                ivHeader.setHeaderUrl(userInfo?.headAvatar)
                ivHeader.setEffectsUrl(userInfo?.effectsUrl)
                ivHeader.setOnClickListener {
                    listener?.onAvatarItemClick(userInfo)
                }
                tvName.text = userInfo?.nickName
                tvName.setConfigWithFlag(userInfo?.nickNameStyle)
                UserMarkHelper.bindMark(
                    markAllBinding,
                    userInfo?.levelUrl,
                    userInfo?.vipUrl,
                    userInfo?.aristocratUrl,
                    userInfo?.familyTag,
                    userInfo?.userNewUrl,
                    svipIcon = userInfo?.sVipUrl
                )
                markAllBinding.root.isVisible =
                    !(TextUtils.isEmpty(userInfo?.levelUrl)
                            && TextUtils.isEmpty(userInfo?.vipUrl)
                            && TextUtils.isEmpty(userInfo?.aristocratUrl)
                            && userInfo?.familyTag == null
                            && TextUtils.isEmpty(userInfo?.userNewUrl))
                UserMarkHelper.bindAge(userAgeBinding, userInfo?.gender?.toIntOrNull(), userInfo?.age ?: 0)

                // actions view
                if (holder.mode == 1) {
                    // mic applys list
                    if (holder.showActions) {
                        ivAccept.isVisible = true
                        ivRefuse.isVisible = true
                        ivAccept.setOnClickListener {
                            holder.listener?.onUnblockSuccess(userInfo)
                        }
                        ivRefuse.setOnClickListener {
                            holder.listener?.onBlockSuccess(userInfo)
                        }
                    } else {
                        tvNum.isVisible = true
                        tvNum.text = position.plus(1).toString()
                        tvOpt.isVisible = TextUtils.equals(UserInfoService.getUserInfo()?.userId, userInfo?.userId)
                        tvOpt.text = BaseApplication.context.getString(R.string.Mic_management_cancel)
                        tvOpt.setOnClickListener {
                            holder.listener?.onRefresh()
                        }
                    }
                } else {
                    tvOpt.isVisible = !TextUtils.equals(UserInfoService.getUserInfo()?.userId, userInfo?.userId)
                    tvOpt.text = BaseApplication.context.getString(R.string.Mic_management_invite)
                    tvOpt.setOnClickListener {
                        holder.listener?.onBlockFailure(userInfo)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MicManagerItemViewHolder(parent, mode, showActions, listener)
    }
}
