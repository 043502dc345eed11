/*
 * A single function object that runs one of three actions, chosen by caseId. Each case casts first
 * and second to the types it needs. Case 0 inflates a BannerViewBinding. Case 1 fills a
 * Menu2Fragment with profile options for a UserCenterActivity. Every other caseId records the
 * clicked pay channel in a PayChannelFragment, then opens either an external link or a coin list
 * dialog, and reports the click.
 */
package app.ui.misc

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import app.util.LanguageHelper
import app.wallet.ui.InviteActionClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.databinding.BannerViewBinding
import com.talbetix.soulu.common.widget.BannerView
import com.talbetix.soulu.common.widget.Menu2Fragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.wallet.adapter.PayChannelListAdapter
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.CoinListDialogFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.ActionClickListener2
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ViewClickHandler
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ViewHolderClickListener

class LambdaAction<out R>(
        val caseId: Int,
        val first: @UnsafeVariance Any?,
        val second: @UnsafeVariance Any?,
) : () -> R {

    /**
     * The casts are unchecked. Cases other than 0 return Unit, so their callers must use R as
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R {
        return when (caseId) {
            // first must be a Context and second the BannerView parent. Passing false leaves the
            // inflated view unattached.
            0 -> BannerViewBinding.inflate(LayoutInflater.from(first as Context), second as BannerView, false) as R
            1 -> {
                val my = first as Menu2Fragment
                val activity = second as UserCenterActivity
                my.addOption(
                        icon = R.drawable.ic_common_report,
                        text = activity.getString(R.string.me_profile_button2),
                        onClickListener = ActionClickListener2(7, my, activity)
                )
                // The report option is always added. A user with isBlack 1 gets the button4 text;
                // any other value, including a null user, gets the button3 text.
                val user: UserInfo? = activity.viewModel.getUserInfoLiveData().value
                if (user?.isBlack == 1) {
                    my.addOption(
                            icon = R.drawable.ic_user_block,
                            text = activity.getString(R.string.me_profile_button4),
                            onClickListener = ViewClickHandler(6, my, activity)
                    )
                } else {
                    my.addOption(
                            icon = R.drawable.ic_user_block,
                            text = activity.getString(R.string.me_profile_button3),
                            onClickListener = ViewHolderClickListener(4, my, activity)
                    )
                }
                // The same LiveData is read again. The extra option without an icon appears only
                // when followStatus is 1.
                val followUser: UserInfo? = activity.viewModel.getUserInfoLiveData().value
                if (followUser?.followStatus == 1) {
                    my.addOption(
                            icon = null,
                            text = activity.getString(R.string.me_profile_page9),
                            onClickListener = InviteActionClickListener(4, my, activity)
                    )
                }
                Unit as R
            }
            else -> {
                val f = first as PayChannelFragment
                val referSecLazy = f.referSecLazy
                val adapter = f.payChannelListAdapter
                val channel = second as PayChannel
                // If the LiveData holds no value, marking is skipped and submitList receives null.
                val channels = f.payChannelViewModel.payChannelsLiveData.value
                //更新最后一次充值
                channels?.forEach { item: PayChannel ->
                    item.lastPurchase =
                            if (TextUtils.equals(channel.payChannelCode, item.payChannelCode)
                                    && channel.payChannelCountryId == item.payChannelCountryId)
                                // An item is marked only when both its code and its country id
                                // match the clicked channel. For example, the same code with a
                                // different country id gets 0.
                                1
                            else
                                0
                }
                adapter.submitList(channels)
                // The items were changed in place, so this forces a redraw even when the submitted
                // list is the one already shown.
                adapter.notifyDataSetChanged()
                // Code "8" opens channel.link through the UI bus service instead of the coin list.
                // The !! throws if getUIBusService returns null.
                if (channel.payChannelCode == "8") { // 外部跳转
                    // refer is appended with "&", so the link must already carry a query string.
                    val link = "${channel.link}&refer=${f.referSource}"
                    LanguageHelper.getUIBusService()!!.dispatch(null, link)
                } else {
                    val refer = f.referSource
                    val referSec = referSecLazy.value
                    // The dialog reads the channel under "arg_pay_channel" and the refer values
                    // under "refer" and "referSec".
                    val coinListDialogFragment = CoinListDialogFragment()
                    coinListDialogFragment.arguments = Bundle().apply {
                        putParcelable("arg_pay_channel", channel)
                        putString("refer", refer)
                        putString("referSec", referSec)
                    }
                    coinListDialogFragment.show(f.childFragmentManager, "tag")
                }
                // The click is reported in both branches. referSecLazy is read through the same
                // lazy value used for the dialog arguments.
                f.walletViewModel.reportEvent(
                        "pay_channel_click",
                        null,
                        channel.payChannelCode,
                        extra1 = "0",
                        extra2 = referSecLazy.value,
                        extra4 = channel.childChannelCode.toString()
                )
                Unit as R
            }
        }
    }

}
