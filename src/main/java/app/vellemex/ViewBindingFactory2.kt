package app.vellemex

import android.view.LayoutInflater

import app.gift.UiEventHandler
import app.splash.SplashConfigHolder
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.admob.RewardedAdCoinResultDialogFragment
import com.talbetix.admob.bean.AdCoin
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.call.CallViewModel
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.DialogFragmentRoomFollowTipBinding
import com.talbetix.func.lantaren.databinding.FragmentGiftRecordBinding
import com.talbetix.func.lantaren.databinding.FragmentInviteOnMicDialogBinding
import com.talbetix.func.lantaren.databinding.FragmentRoomInfoDialogBinding
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendBinding
import com.talbetix.func.lantaren.databinding.LayoutSeatListLiveBinding
import com.talbetix.func.lantaren.databinding.ViewFilterSettingBinding
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment
import com.talbetix.func.lantaren.ui.invite.InviteOnMicDialogFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.popwidget.GiftRecordFragmentBottomSheet
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.adapter.MusicListAdapter
import com.talbetix.func.lantaren.ui.room.follow.RoomFollowTipDialog
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment
import com.talbetix.func.lantaren.ui.widget.FilterSettingView
import com.talbetix.soulu.common.activity.BaseTitleActivity
import com.talbetix.soulu.common.databinding.ActivityBaseTitleBinding
import com.talbetix.soulu.user.databinding.FragmentBlockedBinding
import com.talbetix.soulu.user.ui.setting.UserLinkFragment

/**
 * 按 kind 分发的工厂：创建各页面的 ViewBinding、读取页面参数或构造对象。
 */
class ViewBindingFactory2(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as UserLinkFragment
                TraceLog.begin(
                    "binding_delegate\$lambda\$11",
                    "com/talbetix/soulu/user/ui/setting/UserLinkFragment"
                )
                val binding = FragmentBlockedBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                TraceLog.end(
                    "binding_delegate\$lambda\$11",
                    "com/talbetix/soulu/user/ui/setting/UserLinkFragment"
                )
                binding
            }

            1 -> {
                val view = target as FilterSettingView
                // 读取静态字段，值未使用
                FilterSettingView.defaultValue
                ViewFilterSettingBinding.bind(view)
            }

            2 -> ActivityBaseTitleBinding.inflate((target as BaseTitleActivity).layoutInflater)

            3 -> {
                val step = target as SplashConfigHolder.Step
                TraceLog.begin(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                step.execute()
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                Unit
            }

            4 -> (target as RewardedAdCoinResultDialogFragment).arguments
                ?.getSerializable("data") as? AdCoin

            5 -> CallViewModel.Factory(
                (target as CallFragment).callSource,
                (target as CallFragment).roomId
            )

            6 -> (target as ChatEndFragment).arguments?.getString("record_id")

            7 -> FragmentShareV2ToFriendBinding.inflate((target as TorreVikToFriendsFragment).layoutInflater)

            8 -> {
                val fragment = target as InviteOnMicDialogFragment
                FragmentInviteOnMicDialogBinding.inflate(fragment.layoutInflater)
            }

            9 -> (target as MicManagerListFragment).arguments?.getParcelable<RoomInfo>("roomInfo")

            10 -> FragmentGiftRecordBinding.inflate((target as GiftRecordFragmentBottomSheet).layoutInflater)

            11 -> FragmentRoomInfoDialogBinding.inflate((target as RoomInfoBottomSheetDialogFragment).layoutInflater)

            12 -> {
                val activity = target as MusicListActivity
                // 读取静态字段，值未使用
                MusicListActivity.DEFAULT_FLAG
                MusicListAdapter(UiEventHandler(activity, 3))
            }

            13 -> DialogFragmentRoomFollowTipBinding.inflate((target as RoomFollowTipDialog).layoutInflater)

            else -> LayoutSeatListLiveBinding.inflate((target as LiveSeatListFragment).layoutInflater)
        }
    }
}
