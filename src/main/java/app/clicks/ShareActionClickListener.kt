/*
 * Handles share, banner, payment and customer-service clicks through one View.OnClickListener. Its
 * integer selector picks a branch and fixes how the untyped receiver and argument are cast.
 * Branches hide a red-point marker, open a banner link, pick a pay channel, follow a
 * customer-service push, or, for any other selector, act on a share target. Links go through the
 * UI bus from LanguageHelper, cast to UIBusServiceImpl, and most branches send a ReportBuilder
 * event after acting. The casts are unchecked, so a wrong pairing throws at the first cast.
 */
package app.clicks

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bus.UIBusServiceImpl
import com.talbetix.soulu.common.config.SHARE_URL
import app.custommsg.CustomerService
import app.data.SailRedPointModel
import app.helper.CustomerServiceMsgHelper
import app.report.FirebaseEventHelper
import app.resolve.ResolveTarget
import app.session.UserInfoService
import app.util.ClipboardUtils
import app.util.LanguageHelper
import app.util.ToastHelper
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.popwidget.adapter.ShareAdapter
import com.talbetix.func.lantaren.ui.roomlist.Banner3ViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.UserSpUtils
import com.talbetix.wallet.adapter.PayChannelDialogListAdapterV6
import com.talbetix.wallet.data.PayChannel

class ShareActionClickListener(
    val selector: Int,
    val receiver: Any,
    val argument: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val sailRedPoint = receiver as SailRedPointModel
                // This local shadows onClick's view parameter, so the view hidden below is the
                // argument, not the clicked one.
                val view = argument as View
                // The model's eventId is stored under SAIL_RED_POINT before the view is hidden.
                UserSpUtils.getInstance().putString("SAIL_RED_POINT", sailRedPoint.eventId, false)
                view.visibility = View.GONE
            }

            1 -> {
                val holder = receiver as Banner3ViewHolder
                // The nullable cast lets a null RoomInfo through; the click is still forwarded,
                // but nothing else happens.
                val data = argument as RoomInfo?
                
                holder.binding.imageView1.performClick()
                
                // 检查数据是否为空，如果为空则不执行后续操作
                val imageLink = data?.imageLinkList?.getOrNull(0)?.link
                if (imageLink != null) {
                    // 执行后续操作：分发事件并上报统计
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, imageLink)

                    // The report carries the holder's adapter position as text, for example "2".
                    // This is -1 when the holder is no longer bound.
                    ReportBuilder()
                        .eventName("ListBanner3Click")
                        .itemId(imageLink)
                        .label(holder.eventLabel)
                        .extra(holder.bindingAdapterPosition.toString())
                        .send()
                }
            }

            2 -> {
                val holder = receiver as PayChannelDialogListAdapterV6.ViewHolder
                val adapter = argument as PayChannelDialogListAdapterV6
                (holder.item as PayChannel?)?.let {
                    // A null item means no pay channel is passed to the adapter.
                    adapter.onClick(it)
                }
            }

            3 -> {
                val customerService = receiver as CustomerService
                val customerServiceMsgHelper = argument as CustomerServiceMsgHelper

                // Any exception from dispatch, the report or dismiss is caught and dropped, and
                // every step after the throwing one is skipped.
                try {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, customerService.jumpUrl)

                    ReportBuilder().eventName("customer_service_inner_push_click")
                        .refer(customerServiceMsgHelper.activity.javaClass.simpleName)
                        .itemId(customerService.jumpUrl)
                        .send()

                    // The helper is dismissed only after the link is dispatched and the report is
                    // sent, with 200L passed as its argument.
                    customerServiceMsgHelper.dismiss(200L)

                } catch (e: Exception) {

                }
            }

            else -> {
                val adapter = receiver as ShareAdapter
                val target = argument as ResolveTarget
                // The adapter is told about every target before the copy or share handling.
                adapter.onTargetClick(target)
                val title = target.title
                if (title != null) {
                    // A titled target other than "copy" does nothing more in this branch.
                    if (title == "copy") {
                        // The copied text is SHARE_URL built from the room system id, with
                        // invite_user_id set to the current user's view id; for a view id 42 it
                        // ends in &invite_user_id=42.
                        ClipboardUtils.copyText("${SHARE_URL(adapter.roomInfo?.roomSystemId?.toString())}&invite_user_id=${UserInfoService.userInfo?.userViewId}")
                        // If the string lookup returns null, an empty toast text is used.
                        ToastHelper.showText(ResourceHelper.getStr(R.string.copied) ?: "")
                    }
                } else {
                    val resolve = target.resolveInfo
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // NEW_TASK lets startActivity work even when adapter.context is not an
                    // Activity.
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // With no title and no resolveInfo, nothing happens, and onShareDismiss is not
                    // called either.
                    resolve?.let {
                        // Naming the resolved activity explicitly sends the intent straight to
                        // that app rather than through a chooser.
                        shareIntent.setClassName(
                            it.activityInfo.packageName,
                            it.activityInfo.name,
                        )
                        val bundle = Bundle().apply {
                            putString("method", it.activityInfo.packageName)
                            putString("item_id", adapter.roomInfo?.roomSystemId?.toString())
                        }
                        // The share event is logged with the target package as method before the
                        // launch is tried, so it is logged even if the launch fails.
                        FirebaseEventHelper.logEvent("share", bundle)

                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, adapter.shareText)

                        // 启动分享界面
                        try {
                            // A launch failure is swallowed, and onShareDismiss below still runs.
                            adapter.context.startActivity(shareIntent)
                        } catch (e: Exception) {
                        }

                        adapter.onShareDismiss()
                    }
                }
            }
        }
    }
}
