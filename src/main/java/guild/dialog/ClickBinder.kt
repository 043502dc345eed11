/*
 * Routes a click to one of nine screens, choosing the branch by the kind it was built with and
 * casting the stored listener to that branch's fragment, activity or session type. Branches show
 * popups and dialogs, start follow, delete and report requests, clear room messages or switch
 * message tabs. Several branches first return when EventDispatcher.isClickTooFast() reports true,
 * so a rejected tap has no side effects. A kind paired with the wrong listener type fails with a
 * ClassCastException at the cast.
 */
package guild.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.PopupWindowCompat
import androidx.viewbinding.ViewBindings
import app.event5.ToggleEvent
import router.Router
import app.ui.callback.UiEventDispatcher
import app.vellemex.SwitchingSupplier
import app.session.UserInfoService
import app.tip.layout.ChatCallSession
import app.util.EventDispatcher
import app.util.UiUtils
import app.util.ToastHelper
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.party.PartyQuantityPopupWindow
import com.talbetix.func.lantaren.ui.popwidget.ImPopFragmentBottomSheet
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.ProgramDeleteDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.showDialogSafely
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.service.CalvoFenDialogService
import app.image.DensityUtils
import app.image.EventBus2

class ClickBinder(
    private val listener: View.OnCreateContextMenuListener,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 8 have their own branches, and any other value falls through to the
        // RoomMsgFragment branch.
        when (kind) {
            0 -> {
                val base = listener as GuildMainFragment
                val context = base.context
                // With the fragment detached, context is null and the click does nothing.
                if (context != null) {
                    // true makes the popup focusable.
                    val pp =
                        GuildPopupWindow(
                            LayoutInflater.from(context).inflate(R.layout.guild_sort_field_pop, null),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true,
                        )
                    // Touching outside the popup dismisses it, and split touch lets touches reach
                    // the views beneath it.
                    pp.isOutsideTouchable = true
                    pp.isSplitTouchEnabled = true
                    // A dimension is measured EXACTLY unless it equals WRAP_CONTENT, in which case
                    // it is UNSPECIFIED.
                    pp.contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.getSize(pp.contentView.width),
                            if (pp.contentView.width != ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED,
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.getSize(pp.contentView.height),
                            if (pp.contentView.height != ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED,
                        ),
                    )
                    // The root of guild_sort_field_pop has to be a LinearLayoutCompat, or this
                    // cast throws.
                    val root = pp.contentView as LinearLayoutCompat
                    // A missing row fails straight away with the resource name in the message,
                    // rather than at the first tap.
                    val tv1 =
                        ViewBindings.findChildViewById<TextView>(root, R.id.tv_1)
                            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_1)))
                    val tv2 =
                        ViewBindings.findChildViewById<TextView>(root, R.id.tv_2)
                            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_2)))
                    val tv3 =
                        ViewBindings.findChildViewById<TextView>(root, R.id.tv_3)
                            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_3)))
                    // All three rows share one handler, which gets the tapped view and tells the
                    // fields apart.
                    tv1.setOnClickListener { pp.onSortFieldClick(it) }
                    tv2.setOnClickListener { pp.onSortFieldClick(it) }
                    tv3.setOnClickListener { pp.onSortFieldClick(it) }
                    // Forwards the field the popup reports to the fragment, so the sort choice
                    // reaches it through this callback.
                    pp.onSortFieldSelected = { base.onSortFieldSelected(it) }
                    // Drops 4dp below the anchor.
                    PopupWindowCompat.showAsDropDown(
                        pp,
                        view,
                        0,
                        DensityUtils.dpToPx(4),
                        Gravity.CENTER,
                    )
                }
            }

            1 -> {
                val base = listener as AudioChatFragment
                if (EventDispatcher.isClickTooFast()) return
                // Hides the report tip before the dialog opens, and the report is sent only from
                // the dialog's confirm callback.
                base.getBinding().flReportTips.visibility = View.GONE
                base.showReportDialog { base.submitReport() }
            }

            2 -> {
                (listener as ChatCallSession).dismiss()
            }

            3 -> {
                val base = listener as ChatEndFragment
                if (EventDispatcher.isClickTooFast()) return
                // When userId is null, nothing happens and no loading state is set.
                base.userId?.let { userId ->
                    base.viewModel.isLoading = true
                    UserInfoService.followUser(
                        userId,
                        "match",
                        { base.onFollowSuccess() },
                        { base.onFollowFailed() },
                    )
                }
            }

            4 -> {
                val base = listener as PartyPlayDialogFragment
                PartyQuantityPopupWindow(
                    base.requireContext(),
                    base.partyType,
                    UiEventDispatcher(base, 6),
                    SwitchingSupplier(base, 6),
                ).apply {
                    // Places the quantity popup relative to the third text view, using that view's
                    // position in the window.
                    val tvQuantity = base.binding.textViewThird
                    val location = IntArray(2)
                    tvQuantity.getLocationInWindow(location)
                    val x = location[0]
                    // The inner expression is the x that centres the popup over the text: with x
                    // at 50, a 200px view and a 120px popup, it gives 50 + (200 - 120) / 2 = 90.
                    val xOff = android.support.v4.media.u5d2.ב(25, (tvQuantity.width - width) / 2 + x)
                    // location[1] - height is the y that puts the popup's bottom edge on the top
                    // edge of the text.
                    val yOff = android.support.v4.media.u5d2.ב(6, location[1] - height)
                    // The offsets are measured from the window's top-left.
                    showAtLocation(
                        tvQuantity,
                        Gravity.NO_GRAVITY,
                        xOff,
                        yOff,
                    )
                }
            }

            5 -> {
                (listener as MiniUserCardBottomSheetDialogFragment).showDismissGuestDialog()
            }

            6 -> {
                val base = listener as LantaRenActivity
                if (EventDispatcher.isClickTooFast()) return
                // Shows the bottom sheet through showDialogSafely with the tag "imPop".
                base.showDialogSafely(
                    ImPopFragmentBottomSheet(
                        "room",
                        base,
                    ),
                    "imPop",
                )
                // The gift service is looked up through the router only on the first click, then
                // kept on the activity for later clicks.
                if (base.giftService == null) {
                    base.giftService =
                        Router
                            .getInstance()
                            .build("/tt_gift_func/GiftDialogServiceImpl")
                            .navigation() as CalvoFenDialogService
                }
                // The room id is passed as a string, together with the activity's shared view
                // model.
                base.giftService?.refresh(
                    base,
                    base.roomId.toString(),
                    3,
                    base.commonViewModel,
                )
                // Posts a ToggleEvent whose height is 40% of the screen: a 2000px screen gives
                // 800.
                EventBus2.Holder.instance
                    .post(
                        ToggleEvent(
                            true,
                            (UiUtils.getScreenHeight(base) * 0.4).toInt(),
                        ),
                    )
            }

            7 -> {
                val base = listener as ProgramDeleteDialogFragment
                if (EventDispatcher.isClickTooFast()) return
                // When roomSystemId is null, nothing is deleted.
                base.roomSystemId?.let { roomId ->
                    val viewModel = base.viewModel
                    val programId = base.programId
                    viewModel.deleteProgram(roomId, programId)
                }
            }

            8 -> {
                val base = listener as RoomEffectFragment
                base.trackEffectEvent("message_clear", null)
                // Clears the list in place and then posts that same list, so observers of
                // messageListLiveData see it empty.
                base.lantaRenViewModel.messageList.clear()
                base
                    .lantaRenViewModel
                    .messageListLiveData
                    .postValue(base.lantaRenViewModel.messageList)
                ToastHelper.showStringResToast(
                    R.string.clear_room_message,
                )
                // dismissAllowingStateLoss still dismisses the fragment when the host's state has
                // already been saved.
                base.dismissAllowingStateLoss()
            }

            else -> {
                val base = listener as RoomMsgFragment
                // A tap on tab 1 while it is already showing does nothing, so the list is not
                // rebuilt.
                if (base.currentTab != 1) {
                    base.currentTab = 1
                    base.updateTabs()
                    base.showAllMessages()
                }
            }
        }
    }
}
