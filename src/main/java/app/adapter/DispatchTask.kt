/*
 * Runs one of several independent UI, connection or reporting actions selected by caseId, and
 * casts the single target to whatever that case needs. Cases 9, 10 and 12 bracket their work with
 * TraceLog begin and end calls whose strings must match. Case 10 drives the custom IM connection
 * through state shared in CustomImManager: a null user tears the connection down, and a non-null
 * user connects. The default case builds the five-page share pager for a
 * TorreVikBottomSheetDialogFragment, and only while that fragment is added.
 */
package app.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.VideoSink
import androidx.core.view.inputmethod.u5d0_2
import com.adjust.sdk.ActivityHandler
import com.facebook.internal.FacebookWebFallbackDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.framework.report.DataReportService
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendItemBinding
import com.talbetix.func.lantaren.share.pay.TorreVikBottomSheetDialogFragment
import com.talbetix.func.lantaren.share.pay.TorreVikPagerAdapter
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListAdapter
import com.talbetix.game.GameActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.im.ImMessageDedupService
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import app.util.UiUtils
import app.trace.TraceLog
import app.logging.LogUtils
import app.router.ServiceRouter
import app.im.connect.CustomImManager
import app.ui.click.CallbackDispatcher2
import router.Router

class DispatchTask(
    val target: Any?,
    val caseId: Int
) : Runnable {

    override fun run() {
        // Any caseId outside 0 to 14 falls through to the share pay dialog setup, so an unknown id
        // still needs a TorreVikBottomSheetDialogFragment target.
        when (this.caseId) {
            // Answers a Flutter method call with a fixed true.
            0 -> (this.target as MethodChannel.Result).success(true)
            8 -> {
                val gameActivity = this.target as GameActivity
                gameActivity.setLoadingVisible(false)
                // Loading is hidden first, and the flag is set before finish() so any check of it
                // during finishing already sees true.
                gameActivity.finishAllowed = true
                gameActivity.finish()
            }
            9 -> {
                val effectsHeaderView = this.target as EffectsHeaderView
                TraceLog.beginTrace("_init_\$lambda\$6", "com/talbetix/soulu/common/widget/EffectsHeaderView")
                val viewParent = effectsHeaderView.getParent()
                // If the parent is missing or is not a ViewGroup, this is null and nothing
                // changes.
                val viewGroup = viewParent as? ViewGroup
                // With clipping turned off on the parent, the header can draw outside its own
                // bounds.
                viewGroup?.setClipChildren(false)
                TraceLog.endTrace("_init_\$lambda\$6", "com/talbetix/soulu/common/widget/EffectsHeaderView")
            }
            10 -> {
                val userInfo = this.target as UserInfo?
                TraceLog.beginTrace("init\$lambda\$4\$lambda\$3", "com/talbetix/soulu/im_connect/CustomImWsManager")
                if (userInfo == null) {
                    // User logged out: drop the pending task, reset the connection state and close it
                    if (CustomImManager.loggedIn) {
                        TraceLog.beginTrace("onLogout", "com/talbetix/soulu/im_connect/CustomImWsManager")
                        TraceLog.beginTrace("logoutCloseAndClear", "com/talbetix/soulu/im_connect/CustomImLog")
                        Log.i("CustomIM", "[CustomIM] logout → close and clear")
                        TraceLog.endTrace("logoutCloseAndClear", "com/talbetix/soulu/im_connect/CustomImLog")
                        val aRunnable = CustomImManager.pendingRunnable
                        if (aRunnable != null) {
                            val aHandler2 = CustomImManager.handler
                            // The pending runnable is removed from the handler before its
                            // reference is cleared; clearing only the field would leave it queued
                            // to run.
                            aHandler2.removeCallbacks(aRunnable)
                        }
                        CustomImManager.pendingRunnable = null
                        CustomImManager.clearPending()
                        try {
                            // The close reason, connection state, reconnect flag and retry count
                            // change together under the lock, so no reader holding it sees a
                            // half-updated mix; all of this happens before closeConnection is
                            // called.
                            synchronized(CustomImManager.lock) {
                                CustomImManager.closeReason = CustomImManager.CloseReason.USER_LOGOUT
                                CustomImManager.connectionState = CustomImManager.ConnectionState.DISCONNECTED
                                CustomImManager.reconnectEnabled = false
                                CustomImManager.retryCount = 0L
                            }
                        } catch (th: Throwable) {
                            // Ends the onLogout trace before rethrowing, so its begin and end stay
                            // paired when the locked block throws.
                            TraceLog.endTrace("onLogout", "com/talbetix/soulu/im_connect/CustomImWsManager")
                            throw th
                        }
                        CustomImManager.closeConnection("logout")
                        TraceLog.beginTrace("clear", "com/talbetix/soulu/common/im/ImMessageDedupHelper")
                        val imMessageDedupService = ServiceRouter.getService(ImMessageDedupService::class.java) as ImMessageDedupService?
                        imMessageDedupService?.clear()
                        TraceLog.endTrace("clear", "com/talbetix/soulu/common/im/ImMessageDedupHelper")
                        TraceLog.endTrace("onLogout", "com/talbetix/soulu/im_connect/CustomImWsManager")
                    }
                } else {
                    // Marks the session as logged in before connecting, which lets the logout path
                    // above run on the next null user.
                    CustomImManager.loggedIn = true
                    CustomImManager.connect()
                }
                TraceLog.endTrace("init\$lambda\$4\$lambda\$3", "com/talbetix/soulu/im_connect/CustomImWsManager")
            }
            11 -> {
                val roomForbiddenListAdapter = this.target as RoomForbiddenListAdapter
                roomForbiddenListAdapter.refresh()
            }
            12 -> {
                val function = this.target as Function0<*>
                TraceLog.beginTrace("setData1\$lambda\$0", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
                // The function's return value is discarded.
                function.invoke()
                TraceLog.endTrace("setData1\$lambda\$0", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
            }
            13 -> {
                val jSONObject = this.target as JSONObject
                try {
                    // The router lookup and logEvent both sit inside the try, so a Throwable from
                    // either is logged instead of thrown; a result that is not a DataReportService
                    // logs nothing.
                    var navigation = Router.getInstance().build("/common/DataReportService").navigation()
                    var dataReportService = navigation as? DataReportService
                    dataReportService?.logEvent("codec_info", jSONObject)
                } catch (th: Throwable) {
                    LogUtils.errorWithCause("SPKVUtils", "logEvent error", th)
                }
            }
            14 -> {
                // Keep the name text from overlapping the age label
                val fragmentShareV2ToFriendItemBinding = this.target as FragmentShareV2ToFriendItemBinding
                val viewGroup = fragmentShareV2ToFriendItemBinding.contentLayout
                val textView = fragmentShareV2ToFriendItemBinding.lightNameText
                val measuredWidth = viewGroup.measuredWidth - fragmentShareV2ToFriendItemBinding.ageBinding.tvAge.measuredWidth
                val context = fragmentShareV2ToFriendItemBinding.contentLayout.context
                val dp2Pix = UiUtils.dp2Pix(context, 8)
                val newWidth = measuredWidth - dp2Pix
                // Example: a 300 px content layout, a 60 px age label and 24 px returned for 8
                // give 216; a name measured at 250 px is narrowed to 216, and one at 200 px is
                // left as is. Before measurement the widths are 0, so newWidth is negative and
                // nothing changes.
                if (newWidth > 0 && textView.measuredWidth > newWidth) {
                    val layoutParams = textView.layoutParams
                    layoutParams.width = newWidth
                    textView.layoutParams = layoutParams
                }
            }
            else -> {
                val torreVikBottomSheetDialogFragment = this.target as TorreVikBottomSheetDialogFragment
                val lazy = torreVikBottomSheetDialogFragment.lazyFragments
                // Setup needs the fragment attached, since getString fails on a detached fragment;
                // when it is detached, only a log line is written.
                if (torreVikBottomSheetDialogFragment.isAdded()) {
                    try {
                        val str = lazy
                        val torreVikToMoreFragment = TorreVikToMoreFragment()
                        val bundle = Bundle()
                        // The lazyFragments value is passed as the share link to the more page and
                        // to each friends page.
                        bundle.putString("shareLink", str)
                        torreVikToMoreFragment.setArguments(bundle)
                        torreVikToMoreFragment.setListener(CallbackDispatcher2(torreVikBottomSheetDialogFragment, 25))
                        // Five pages: the more page first, then friends pages created with indexes
                        // 0 to 3.
                        val baseFragmentArr = arrayOf<BaseFragment>(torreVikToMoreFragment, TorreVikToFriendsFragment.Factory.newInstance(0, lazy), TorreVikToFriendsFragment.Factory.newInstance(1, lazy), TorreVikToFriendsFragment.Factory.newInstance(2, lazy), TorreVikToFriendsFragment.Factory.newInstance(3, lazy))
                        // A limit of 5 keeps all five pages alive once created, so they are not
                        // recreated on swipe.
                        torreVikBottomSheetDialogFragment.binding.payPager.setOffscreenPageLimit(5)
                        torreVikBottomSheetDialogFragment.binding.payPager.setAdapter(TorreVikPagerAdapter(torreVikBottomSheetDialogFragment, baseFragmentArr))
                        torreVikBottomSheetDialogFragment.adjustTouchSlop()
                        val torreVikTabLayout = torreVikBottomSheetDialogFragment.binding.payTabLayout
                        val viewPager2 = torreVikBottomSheetDialogFragment.binding.payPager
                        // Five titles, one for each page in the same order, given to the tab
                        // configuration strategy below.
                        val strArr = arrayOf(torreVikBottomSheetDialogFragment.getString(R.string.share_text8), torreVikBottomSheetDialogFragment.getString(R.string.share_text13), torreVikBottomSheetDialogFragment.getString(R.string.share_text14), torreVikBottomSheetDialogFragment.getString(R.string.share_text15), torreVikBottomSheetDialogFragment.getString(R.string.share_text16))
                        // Tab configuration comes from u5d0_2, built with the titles and 22; the
                        // two true flags are autoRefresh and smoothScroll.
                        TabLayoutMediator(torreVikTabLayout, viewPager2, true, true, u5d0_2(strArr, 22)).attach()
                        torreVikTabLayout.addOnTabSelectedListener(torreVikTabLayout)
                        val dynamicTab = torreVikTabLayout.getTabAt(torreVikTabLayout.getSelectedTabPosition())
                        // Applies the selected style to whichever tab is selected right after
                        // attaching.
                        torreVikTabLayout.updateTabState(dynamicTab, true)
                        LogUtils.info("TorreVikBottomSheetDialogFragment initView")
                    } catch (e: Exception) {
                        LogUtils.error("TorreVikBottomSheetDialogFragment initView error:${e.message}")
                    }
                    // Sent whenever the fragment is added, even if the setup above threw and was
                    // logged.
                    ReportBuilder().eventName("recharge_guide_page_show").extra("recharge_invite").send()
                } else {
                    LogUtils.info("TorreVikBottomSheetDialogFragment initView but not added error")
                }
            }
        }
    }
}
