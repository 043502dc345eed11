package app.ui.click

import app.BaseApplication
import android.view.View
import app.bus.UIBusServiceImpl
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.home.homeuser.HomeTopData
import com.talbetix.soulu.home.homeuser.TopBannerItemView
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.act.HobbyViewModel
import com.talbetix.soulu.calvofen.wish.TextFooterAdapter
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment
import com.kingja.loadsir.callback.SuccessCallback
import util.dp
import app.trace.TraceLog

/** Runs one of several callbacks, chosen by [opcode], on the two captured values. */
class LambdaDispatcher(
    val opcode: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (opcode) {
        0 -> {
            val views = firstArg as java.util.ArrayList<View>
            val homeFragment = secondArg as HomeFragment
            val datas = arg as List<HomeTopData?>
            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א("", ""),
            )
            run {
        views.forEachIndexed { index, view ->
          val data = datas.getOrNull(index)
          if (data == null) {
            view.visibility = View.GONE
          } else {
            (view as TopBannerItemView).setDate(data)
          }
        }
        if (datas.isNotEmpty()) {
          if (homeFragment.topBinding.bannerFrame.visibility != View.VISIBLE) {
            homeFragment.topBinding.bannerFrame.visibility = View.VISIBLE
            homeFragment.topBinding.dividerView.layoutParams = homeFragment.topBinding.dividerView.layoutParams.apply {
              val toolbar = homeFragment.toolbarBinding.root
              TraceLog.beginTrace("getViewHeight", "com/talbetix/soulu/user/base/GradualFragment")
              toolbar.measure(0, 0)
              val measuredHeight = toolbar.measuredHeight
              TraceLog.endTrace("getViewHeight", "com/talbetix/soulu/user/base/GradualFragment")
              height = measuredHeight
            }
          }
        } else {
          if (homeFragment.topBinding.bannerFrame.visibility != View.GONE) {
            homeFragment.topBinding.bannerFrame.visibility = View.GONE
            homeFragment.topBinding.dividerView.layoutParams = homeFragment.topBinding.dividerView.layoutParams.apply {
              height = 1.dp
            }
          }
        }
      }
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", ""),
            )
        }

        1 -> {
            val item = firstArg as BlockedUserInfo
            val holder = secondArg as RecDetailListFragment.RecFriendsDetailDelegate.RecFriendsDetailViewHolder
            val code = arg as Int
            TraceLog.beginTrace(
                "onBind\$lambda\$6\$lambda\$4\$lambda\$3\$lambda\$2",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder",
            )
            run {
        if (code == 121009) {
          item.friendState = 2
          holder.bindData(item, holder.bindingAdapterPosition, null)
        }
      }
            TraceLog.endTrace(
                "onBind\$lambda\$6\$lambda\$4\$lambda\$3\$lambda\$2",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder",
            )
        }

        2 -> {
            val viewModel = firstArg as HobbyViewModel
            val act = secondArg as HobbyActivity
            val it = arg as Class<*>
            TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$4", "com/talbetix/soulu/login/act/HobbyActivity")
            run {
        if (viewModel.editMode) {
          act.binding.firstButton.visibility = if (it == SuccessCallback::class.java) View.VISIBLE else View.GONE
        }
        act.showCallBack(it)
      }
            TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$4", "com/talbetix/soulu/login/act/HobbyActivity")
        }

        3 -> {
            val adapter = firstArg as TextFooterAdapter
            val sheet = secondArg as WishListFragmentBottomSheet
            val value = arg as Long
            TraceLog.beginTrace("initView\$lambda\$4", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
            run {
        adapter.text = sheet.getString(com.talbetix.soulu.R.string.Wishgift_new_4, value.toString())
      }
            TraceLog.endTrace("initView\$lambda\$4", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
        }

        else -> {
            val topUser = firstArg as String
            val af = secondArg as AudioChatFragment
            val pr = arg as Boolean
            if (pr) {
                val uiBusService = BaseApplication.AppHolder.fetchUIBus()
                (uiBusService as UIBusServiceImpl).dispatch(null, "soulu://soulu/user/UserCenterActivity?userId=${topUser}&refer=${af.getPageName()}")
            }
            Unit
        }
    }
}
