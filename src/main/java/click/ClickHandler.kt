package click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import callback.IndexedCallback
import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.FindMeModel
import com.talbetix.soulu.common.databinding.WidgetInputAreaBinding
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.list.list.LordeNiaDataViewHolder
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.EnterRoomService
import com.talbetix.soulu.user.adapter.PhotoListAdapter
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import app.custommsg.LordeNiaData
import app.delegate.LazyValueFactory
import app.event5.ShutdownEvent
import app.image.EventBus2
import app.friends.ui.CharCounterWatcher
import friends.RecDetailDialogListener
import app.friends.ui.RecDetailShowListener
import listener.ItemViewClickListener
import app.router.ServiceRouter
import app.session.UserInfoService
import app.trace.TraceLog
import util.TimeUtils
import app.util.ImageLoader
import app.util.throttle
import util.ResourceHelper

/**
 * Click listener that runs one of several item click actions, chosen by [kind],
 * on [target] with [extra].
 */
class ClickHandler : View.OnClickListener {

    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val extra: Any?

    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    constructor(i: Int, extra: Any?, listener: ItemViewClickListener?) : this(2, listener, extra)

    override fun onClick(view: View) {
        val owner = target
        val arg = extra
        when (kind) {
        0 -> {
            // PhotoListAdapter.ViewHolder._init_$lambda$1
            val holder = owner as PhotoListAdapter.ViewHolder
            @Suppress("UNCHECKED_CAST")
            val onPhotoClick = arg as (PhotoModel, Int) -> Unit
            TraceLog.beginTrace(
                "_init_\$lambda\$1",
                "com/talbetix/soulu/user/adapter/PhotoListAdapter\$ViewHolder"
            )
            val item = holder.item as PhotoModel?
            if (item != null) {
                onPhotoClick.invoke(item, holder.bindingAdapterPosition)
            }
            TraceLog.endTrace(
                "_init_\$lambda\$1",
                "com/talbetix/soulu/user/adapter/PhotoListAdapter\$ViewHolder"
            )
        }

        1 -> {
            val fragment = owner as RoomFragment
            TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            if (fragment.myRoomViewModel.roomInfo.value != null) {
                TraceLog.beginTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                val br = ReportBuilder()
                br.eventName(StringDecoder.decode("", "")).send()
                val context = fragment.context
                val value = fragment.myRoomViewModel.roomInfo.value
                LantaRenActivity.joinRoom(
                    context,
                    value?.roomInfo
                )
                TraceLog.endTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        2 -> {
            // RecUserDialogFragment$RecPeopleDelegate$RecPeopleViewHolder.onBind$lambda$0
            val listener = owner as ItemViewClickListener?
            TraceLog.beginTrace(
                "onBind\$lambda\$0",
                "com/talbetix/soulu/home/rec/RecUserDialogFragment\$RecPeopleDelegate\$RecPeopleViewHolder"
            )
            listener?.onItemClick(view, arg)
            TraceLog.endTrace(
                "onBind\$lambda\$0",
                "com/talbetix/soulu/home/rec/RecUserDialogFragment\$RecPeopleDelegate\$RecPeopleViewHolder"
            )
        }

        3 -> {
            // LordeNiaDataViewHolder.bind$lambda$7$lambda$1
            val holder = owner as LordeNiaDataViewHolder
            val lordeNiaData = arg as LordeNiaData
            TraceLog.beginTrace(
                "bind\$lambda\$7\$lambda\$1",
                "com/talbetix/soulu/common/packet/list/list/LordeNiaDataViewHolder"
            )
            val lordeNiaDetailBottomSheetDialogFragment =
                LordeNiaDetailBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("redInfo", lordeNiaData)
            lordeNiaDetailBottomSheetDialogFragment.arguments = bundle
            val context = holder.itemView.context
            val fragmentActivity =
                if (context is FragmentActivity) context else null
            if (fragmentActivity != null) {
                try {
                    lordeNiaDetailBottomSheetDialogFragment.show(
                        fragmentActivity.supportFragmentManager,
                        "redTag"
                    )
                } catch (none: Exception) {
                }
            }
            TraceLog.endTrace(
                "bind\$lambda\$7\$lambda\$1",
                "com/talbetix/soulu/common/packet/list/list/LordeNiaDataViewHolder"
            )
        }

        4 -> {
            // RecDetailListFragment.RecFriendsDetailDelegate.RecFriendsDetailViewHolder.onBind$lambda$6$lambda$4
            val holder = owner as RecDetailListFragment.RecFriendsDetailDelegate.RecFriendsDetailViewHolder
            val blockedUserInfo = arg as BlockedUserInfo
            TraceLog.beginTrace(
                "onBind\$lambda\$6\$lambda\$4",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder"
            )
            val onConfirm = IndexedCallback(1, blockedUserInfo, holder)
            TraceLog.beginTrace(
                "addFriendPop",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder"
            )
            val itemBinding: ItemBlockedUserInfoBinding = holder.binding
            val inflate = WidgetInputAreaBinding.inflate(
                LayoutInflater.from(itemBinding.root.context)
            )
            val etAnnounce = inflate.etAnnounce
            etAnnounce.addTextChangedListener(
                CharCounterWatcher(inflate)
            )
            var hintName = ""
            val nickName = UserInfoService.userInfo?.nickName
            if (nickName != null) {
                hintName = nickName
            }
            etAnnounce.hint = ResourceHelper.getFormattedString(
                R.string.user_add_friends_tips,
                hintName
            )
            val builder = CommonDialog.Builder(itemBinding.root.context)
            builder.setTitle(ResourceHelper.getStr(R.string.user_friend_request))
            builder.setCancelable(true)
            TraceLog.beginTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
            )
            val root = inflate.rootView
            TraceLog.endTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
            )
            builder.setView(root)
            builder.setButtonOrientation(1)
            builder.setPositiveButton(
                ResourceHelper.getStr(R.string.user_ok),
                RecDetailDialogListener(onConfirm, 0)
            )
            builder.setOnShowListener(
                RecDetailShowListener(inflate)
            )
            builder.show()
            TraceLog.endTrace(
                "addFriendPop",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder"
            )
            TraceLog.endTrace(
                "onBind\$lambda\$6\$lambda\$4",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder"
            )
        }

        5 -> {
            val holder = owner as WeekPayHeaderAdapter.ViewHolder
            val adapter = arg as WeekPayHeaderAdapter
            // Throttled per holder (app.util throttle, 500 ms)
            holder.throttle { LazyValueFactory(adapter, 12).invoke() }
        }

        6 -> {
            // ProfileEditActivity.InfoItemAdapter.ViewHolder._init_$lambda$1
            val holder = owner as ProfileEditActivity.InfoItemAdapter.ViewHolder
            val infoItemAdapter = arg as ProfileEditActivity.InfoItemAdapter
            TraceLog.beginTrace(
                "_init_\$lambda\$1",
                "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$InfoItemAdapter\$ViewHolder"
            )
            val data2 = holder.item
            if (data2 == null) {
                TraceLog.endTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$InfoItemAdapter\$ViewHolder"
                )
                return
            }
            TraceLog.beginTrace(
                "getClick",
                "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$InfoItemAdapter"
            )
            val click = infoItemAdapter.click
            TraceLog.endTrace(
                "getClick",
                "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$InfoItemAdapter"
            )
            click.invoke(data2)
            TraceLog.endTrace(
                "_init_\$lambda\$1",
                "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$InfoItemAdapter\$ViewHolder"
            )
        }

        7 -> {
            // UserLinkInfoViewDarkHolder.bind$lambda$6$lambda$4
            val holder = owner as UserLinkInfoViewDarkHolder
            val blockedUserInfo2 = arg as BlockedUserInfo
            TraceLog.beginTrace(
                "bind\$lambda\$6\$lambda\$4",
                "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
            )
            if (TimeUtils.isClickTooFast()) {
                TraceLog.endTrace(
                    "bind\$lambda\$6\$lambda\$4",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
                )
                return
            }
            val clickListener = holder.onClick
            if (clickListener != null) {
                clickListener.invoke(blockedUserInfo2)
            }
            TraceLog.endTrace(
                "bind\$lambda\$6\$lambda\$4",
                "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
            )
        }

        else -> {
            val fragment = owner as MiniUserCardBottomSheetDialogFragment
            val findMeModel = arg as FindMeModel
            if (TimeUtils.isClickTooFast()) return
            EventBus2.Holder.instance.post(
                ShutdownEvent()
            )
            val enterRoomService = ServiceRouter.getService(
                EnterRoomService::class.java
            ) as EnterRoomService?
            enterRoomService?.enterRoom(
                fragment.requireContext(),
                findMeModel.roomId.toLong(),
                true,
                "mini_find_me",
                fragment.userBean?.userId
            )
        }
        }
    }
}
