/*
 * Routes clicks from several room screens through one listener class. The tag chooses the branch,
 * and each branch casts the held object to the screen it expects. The branches refresh the mic
 * list, open a chat with the mini card's user, pop up a block and report menu, run a throttled
 * music list action, show the rank sheet, forward a mic menu choice, or toggle the speak-limit
 * flags. The tag is fixed at construction, so each instance serves exactly one branch.
 */
package app.lantaren.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bridge.CommonUtils
import app.bus.UIBusServiceImpl
import app.trace.TraceLog
import app.ui.misc.AdvancePopupMenu
import app.util.Analytics
import app.util.ImageLoader
import app.util.LanguageHelper
import app.util.TimeUtils2
import app.wallet.ui.InviteActionClickListener
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.RankBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.room.showDialogSafely
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ViewHolderClickListener
import ui.loadsir.ViewSupplier

/**
 * A mismatch between tag and self is not caught at construction. It fails with ClassCastException
 * on the first click.
 */
class ClickHandler : View.OnClickListener {
    /**
     * Held untyped so that one field fits every branch, each of which casts it to its own screen
     * type.
     */
    val self: Any?
    val tag: Int
    /**
     * Always selects tag 0, the throttled mic list refresh; the entity argument is not kept.
     */
    constructor(self: MicManagerListFragment, entity: BlockedUserInfo?) {
        this.tag = 0
        this.self = self
    }
    override fun onClick(view: View) {
        when (tag) {
            0 -> {
                val self = self as MicManagerListFragment
                // Taps that the click throttle reports as too fast are dropped before any refresh.
                if (TimeUtils2.isClickTooFast()) return
                self.onRefresh()
            }
            1 -> {
                val self = self as MiniUserCardBottomSheetDialogFragment
                val router = LanguageHelper.getUIBusService()
                val userId = self.userBean?.userId
                // The chat route is a URI string for the UI bus. If userBean or its userId is
                // null, chatId is interpolated as the text null.
                val url = "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=$userId&from=mini_profile"
                (router as UIBusServiceImpl).dispatch(null, url)
                self.trackEvent("room_profile_chat_click", "", "")
            }
            2 -> {
                val self = self as RoomInfoBottomSheetDialogFragment
                if (TimeUtils2.isClickTooFast()) return
                val layoutInflater = self.layoutInflater
                // Two inflate spans and one bind span are opened. On success all three close
                // before the popup is built. When a view is missing, only the bind span is closed
                // before the throw.
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                run {
                    TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                    val view = layoutInflater.inflate(R.layout.layout_report_room_menu, null as ViewGroup?, false)
                    TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                    // idx always holds the ID currently being looked up. Whichever lookup fails,
                    // the error message therefore names that view's resource name.
                    var idx = R.id.ll_container

                    val llContainer = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, idx)
                    if (llContainer != null) {
                        idx = R.id.menu_block

                        val menuBlock = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, idx)
                        if (menuBlock != null) {
                            idx = R.id.menu_report

                            val menuReport = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, idx)
                            if (menuReport != null) {
                                val menuRoot = view as LinearLayout
                                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                                val ctx = self.requireContext()
                                TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                                TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                                // Both menu items receive the popup, so their handlers can dismiss
                                // it, and they also receive the room info fragment.
                                val dismissable = AdvancePopupMenu(ctx, menuRoot)
                                menuBlock.setOnClickListener(ViewHolderClickListener(8, dismissable, self))
                                menuReport.setOnClickListener(InviteActionClickListener(7, dismissable, self))
                                // Anchors the popup below binding.imageFirst with zero x and y
                                // offsets.
                                dismissable.showAsDropDown(self.binding.imageFirst, 0, 0)
                            } else {
                                val missingId: String = view.resources.getResourceName(idx)
                                val e = NullPointerException("Missing required view with ID: ".plus(missingId))
                                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                                throw e
                            }
                        } else {
                            val missingId: String = view.resources.getResourceName(idx)
                            val e = NullPointerException("Missing required view with ID: ".plus(missingId))
                            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                            throw e
                        }
                    } else {
                        val missingId: String = view.resources.getResourceName(idx)
                        val e = NullPointerException("Missing required view with ID: ".plus(missingId))
                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding")
                        throw e
                    }
                }
            }
            3 -> {
                val self = self as MusicListActivity
                val handler = ViewSupplier(self, 12)
                ImageLoader.throttle(self, 1000L) { handler.invoke() }
            }
            4 -> {
                val self = self as LantaRenActivity
                if (TimeUtils2.isClickTooFast()) return
                // Reports the click with the room ID and the viewer's role. Every other optional
                // field is null, apart from the 2040 code.
                Analytics.logReport(
                    "room_contrit_click",
                    self.roomId.toString(),
                    self.viewModel.getRole(),
                    null as String?,
                    null as String?,
                    null as String?,
                    null as String?,
                    null as String?,
                    null as String?,
                    2040,
                    null as String?,
                    null as String?
                )
                // If the LiveData holds no value yet, roomInfo is null and is put into the bundle
                // as null.
                val roomInfo = self.viewModel.roomInfoLiveData.value
                val fragment = RankBottomSheetDialogFragment().apply {
                    arguments = Bundle().apply { putParcelable("roomInfo", roomInfo) }
                }
                self.showDialogSafely(fragment, "")
            }
            5 -> {
                val self = self as MicMenuSheetDialogFragment
                // Forwards the clicked view's key (its tag) to the listener, then dismisses. Allowing state
                // loss avoids an exception when state is already saved.
                self.menuListener?.onMenuClick(view.tag.toString())
                self.dismissAllowingStateLoss()
            }
            else -> {
                val self = self as RoomMessageManagerFragment
                val liveData = self.settingViewModel.settingState
                // With no state posted yet there is nothing to toggle, so the click is ignored.
                val state = liveData.value ?: return
                // Clear the low four bits if any is set, otherwise set all of them
                val nextFlags = if (CommonUtils.hasAnyBit(state.speakLimitFlags, 15)) {
                    CommonUtils.mergeMaskedBits(state.speakLimitFlags, 0, 15)
                } else {
                    CommonUtils.mergeMaskedBits(state.speakLimitFlags, 15, 15)
                }
                // A copied state is posted rather than mutated, so observers see a new value.
                // postValue delivers it later on the main thread, so reading value right
                // afterwards can still return the old state.
                liveData.postValue(state.copy(speakLimitFlags = nextFlags))
            }
        }
    }
    /**
     * Serves tags 1 to 5 and also 0. Any tag above 5 falls to the message manager branch.
     */
    constructor(self: Any, tag: Int) {
        this.tag = tag
        this.self = self
    }
}
