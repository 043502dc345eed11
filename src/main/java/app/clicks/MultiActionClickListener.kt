/*
 * Sends clicks from many unrelated screens through one View.OnClickListener. The integer selector
 * picks a branch. That branch casts the untyped receiver and argument to the pair it expects, then
 * hands off to the owning holder, activity, adapter or fragment. Selectors 0 to 7 each have a
 * fixed pairing, and any other value falls to the phone-number login branch. A mismatched pairing
 * throws ClassCastException at the branch's first cast. Several branches drop repeated taps using
 * TimeUtils before acting.
 */
package app.clicks

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.data.ChatInfo
import com.talbetix.soulu.common.data.GameInfo
import app.router.ServiceRouter
import app.util.TimeUtils
import com.talbetix.func.lantaren.data.RoomSettingItemInfo
import com.talbetix.func.lantaren.ui.room.viewholder.MsgRedPacketViewHolder
import com.talbetix.func.lantaren.ui.setting.adapter.RoomSettingItemViewHolder
import com.talbetix.game.adapter.GameListAdapter
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.dialog.OfficialInfoDialog
import app.lordenia.LordeNiaHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.ChatService
import com.talbetix.soulu.login.databinding.FragmentEnterNumBinding
import com.talbetix.soulu.login.fragment.EnterNumFragment
import com.talbetix.soulu.user.databinding.ActivityUserCenterBinding
import com.talbetix.soulu.user.model.UserHonorItem
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.wallet.adapter.ExchangeListAdapter
import com.talbetix.wallet.data.ExchangeItem
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView

// Shared click listener; [selector] picks which view's click is handled.
class MultiActionClickListener(
    val selector: Int,
    val receiver: Any,
    val argument: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val holder = receiver as GameListAdapter.ViewHolder
                val function = argument as (GameInfo) -> Unit
                (holder.item as GameInfo?)?.let { game ->
                    function(game)
                    // The callback runs first, then this fires clickView's own listener; when the
                    // item is null, both are skipped.
                    holder.binding.clickView.performClick()
                }
            }

            1 -> {
                // The clicked view is passed through with the cast receiver and argument, and
                // there is no tap throttling here.
                ChatView.ה(receiver as ChatView, argument as ChatInfo, view)
            }

            2 -> {
                val holder = receiver as MsgRedPacketViewHolder
                val entity = argument as MsgEntity
                // Taps that TimeUtils flags within a 1000 ms window are ignored. The red packet
                // opens only when the item view's context is a FragmentActivity; otherwise the tap
                // does nothing.
                if (!TimeUtils.isClickTooFastWithin(1000L)) {
                    (holder.itemView.context as? FragmentActivity)?.let { activity ->
                        LordeNiaHelper.clickLordeNia(entity.redPacketData, activity.supportFragmentManager)
                    }
                }
            }

            3 -> {
                val holder = receiver as ExchangeListAdapter.ViewHolder
                val data = argument as ExchangeItem
                holder.onClick(data)
            }

            4 -> {
                val holder = receiver as RoomSettingItemViewHolder
                val info = argument as RoomSettingItemInfo
                // This uses TimeUtils' default window, unlike branch 2's explicit 1000 ms, and a
                // null listener makes the tap a no-op.
                if (!TimeUtils.isClickTooFast()) {
                    holder.listener?.onSettingItemClick(info)
                }
            }

            5 -> {
                val holder = receiver as HonorInformationAdapter.BadgeItemAdapter.BadgeItemViewHolder
                val adapter = argument as HonorInformationAdapter
                (holder.item as UserHonorItem?)?.let {
                    // A null item or a null onItemClick makes this branch do nothing.
                    adapter.onItemClick?.invoke(it)
                }
            }

            6 -> {
                val activity = receiver as UserCenterActivity
                val binding = argument as ActivityUserCenterBinding
                // The report is sent before the chat is entered, so it goes out even if the
                // service lookup below yields null.
                ReportBuilder().eventName("chat_click").itemId(activity.userId).refer("GuestProfile").send()

                // The official flag is true only when the loaded user info has isOfficialUser ==
                // 1, so LiveData with no value yet counts as not official.
                ServiceRouter.getService(ChatService::class.java)?.enterC2CChat(
                    binding.avatarImage.context,
                    activity.userId,
                    null,
                    activity.viewModel.getUserInfoLiveData().value?.isOfficialUser == 1,
                    "profile"
                )
            }

            7 -> {
                val activity = receiver as UserCenterActivity
                val info = argument as UserInfo
                if (!TimeUtils.isClickTooFast()) {
                    val manager = activity.supportFragmentManager
                    OfficialInfoDialog.show(manager, info.officialInfo)
                }
            }

            else -> {
                // Every selector other than 0 to 7 ends up here.
                val binding = receiver as FragmentEnterNumBinding
                val fragment = argument as EnterNumFragment
                // While the login button shows loading, the tap is ignored; otherwise the list
                // opens and then the report event is recorded.
                if (!binding.loginButton.loading) {
                    fragment.viewModel.openCountryPhoneCodeList()
                    fragment.viewModel.report("phone_num_country_click")
                }
            }
        }
    }
}
