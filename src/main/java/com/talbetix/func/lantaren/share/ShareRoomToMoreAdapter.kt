package com.talbetix.func.lantaren.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.R
import org.greenrobot.eventbus.EventBus
import share.ShareTarget

class ShareRoomToMoreAdapter(private val context: FragmentActivity, val viewModel: ShareRoomViewModel, private val shareTargets: ArrayList<ShareTarget>, val report: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var roomInfo: RoomInfo? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of shareTargets are skipped, so such a row keeps its old content.
        if(position<shareTargets.size){
            val item = shareTargets[position]
            if (holder is ShareRoomToMoreViewHolder) {
                holder.binding.value.run {
                    root.setOnClickListener {
                        // Every target click is reported with an id chosen by its icon; an icon
                        // not listed here reports an empty id.
                        val clickId = when (item.iconResId){
                            R.drawable.icon_share_copylink -> ShareClickIds.click_share_copy
                            R.drawable.icon_share_findfriends -> ShareClickIds.click_share_follow
                            R.drawable.icon_share_dingtalk -> ShareClickIds.click_share_dingding
                            R.drawable.icon_share_hafflla -> ShareClickIds.click_share_sd
                            R.drawable.icon_share_whatsapp -> ShareClickIds.click_share_whatsapp
                            R.drawable.icon_share_facebook -> ShareClickIds.click_share_facebook
                            R.drawable.icon_share_twitter -> ShareClickIds.click_share_x
                            R.drawable.icon_share_messenger -> ShareClickIds.click_share_messenger
                            R.drawable.icon_share_instagram -> ShareClickIds.click_share_instagram
                            R.drawable.icon_share_line -> ShareClickIds.click_share_line
                            R.drawable.icon_share_qzone -> ShareClickIds.click_share_qzone
                            R.drawable.icon_share_wechat -> ShareClickIds.click_share_wechat
                            R.drawable.icon_share_wechatmoments -> ShareClickIds.click_share_pyq
                            R.drawable.icon_share_qqfriends -> ShareClickIds.click_share_qq
                            R.drawable.icon_share_clubhouse -> ShareClickIds.click_share_clubhouse
                            R.drawable.icon_share_meow -> ShareClickIds.click_share_miaomiao
                            R.drawable.icon_share_snapchat -> ShareClickIds.click_share_snapchat
                            R.drawable.icon_share_sms -> ShareClickIds.click_share_sms
                            R.drawable.icon_share_telegram -> ShareClickIds.click_share_telegram
                            R.drawable.icon_share_messenger_lite -> ShareClickIds.click_share_messenger_lite
                            else -> ""
                        }
                        report(clickId)
                        when (item.iconResId) {
                            R.drawable.icon_share_findfriends -> {
                                EventBus.getDefault().post(ShareEvent.ShareEvent_friends)
                            }

                            R.drawable.icon_share_copylink -> {
                                // Copy link posts its event only once roomShareInfo has a value,
                                // so a click before the share info loads does nothing.
                                viewModel.roomShareInfo.value?.also {
                                    EventBus.getDefault().post(ShareEvent.ShareEvent_copyUrl)
                                }
                            }

                            // Checking the tag first keeps repeated taps from adding a second
                            // friends page on top of the first.
                            R.drawable.icon_share_sd -> {
                                if (context.supportFragmentManager.findFragmentByTag("ShareRoomToFriends") == null) {
                                    // This page opens with shareType 0 (recent) and a fixed share
                                    // message string.
                                    context.supportFragmentManager.beginTransaction().add(ShareRoomToFriendsFragment.newInstance("R.drawable.icon_share_sd", 0, roomInfo), "ShareRoomToFriends").commitAllowingStateLoss()
                                }
                            }

                            else -> ShareUtils.shareToApp(viewModel.roomShareInfo.value, item.pkgName!!, context)
                        }
                    }
                    appNameText.text = item.name
                    appIconBgImage.setImageResource(item.bgResId)
                    appIconImage.setImageResource(item.iconResId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareRoomToMoreViewHolder(LayoutInflater.from(parent.context))
    }

    override fun getItemCount() = shareTargets.size
}
