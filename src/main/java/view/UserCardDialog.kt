/*
 * Shows two room overlays: a mini user card bottom sheet for a target user, and a join
 * confirmation dialog whose button label reflects the coin price. Neither returns a result. The
 * card's options travel in a Parcelable ExtraInfo argument. The join dialog passes roomId,
 * onSuccess and act to ClickDispatchListener, which handles the button press.
 */
package view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.BaseApplication
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import app.event4.FlagEvent
import app.image.DensityUtils
import app.image.EventBus2
import util.ResourceHelper
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.ClickDispatchListener

object UserCardDialog {

    fun showMiniUserCard(
        targetUserId: String,
        targetUserAvatar: String? = null,
        targetUserName: String? = null,
        fragmentManager: FragmentManager,
        isFromGiftPop: Boolean = false,
        autoPop: Boolean = false,
        hideOption: Boolean = false,
        refer: String? = null,
        isCreateRoom: Boolean = false
    ) {
        // An empty user id shows nothing.
        if (targetUserId.isEmpty()) return
        try {
            val dialog = MiniUserCardBottomSheetDialogFragment()
            val args = Bundle()
            // ExtraInfo is built from positional arguments; here the sixth and seventh are always
            // false and null.
            val extraInfo = MiniUserCardBottomSheetDialogFragment.ExtraInfo(targetUserId, targetUserAvatar, targetUserName, isFromGiftPop, autoPop, false, null, hideOption, refer)
            args.putParcelable("extraInfo", extraInfo)
            dialog.setArguments(args)
            dialog.show(fragmentManager, "")
            // FlagEvent(false) is posted only when a room is being created, and only after show
            // returned without throwing.
            if (isCreateRoom) {
                EventBus2.Holder.instance.post(FlagEvent(false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    fun showJoinRoomDialog(
        roomId: Long?,
        act: FragmentActivity?,
        coinNum: Int?,
        onSuccess: (() -> Unit)? = null
    ){
        // Without an activity no dialog is built, so onSuccess can never run.
        if(act == null) return
        //展示付费加入房间弹层
        CommonDialog.Builder(act)
            .setTitle(ResourceHelper.getStr(R.string.pop_join))
            .setCancelable(true)
            .apply { params.colorBackground = Color.parseColor("#CC000000") }
            .setMessage(ResourceHelper.getStr(R.string.pop_join_tips))
            .setView(R.layout.ll_join_permission)
            .setButtonOrientation(LinearLayout.HORIZONTAL)
            .apply {
                // A null or zero price shows the free label instead of a coin amount.
                val content = if (coinNum != null && coinNum != 0) {
                    // The two leading spaces leave room for the icon: character 0 is covered by
                    // the coin span, and character 1 separates it from the text.
                    SpannableString(
                        "  " + BaseApplication.context.resources.getString(
                            R.string.pop_join_for_num,
                            coinNum
                        )
                    ).apply {
                        val coin =
                            act.resources.getDrawable(R.drawable.ic_coins)
                        // ImageSpan sizes the icon from these bounds, here a 16 dp square.
                        coin.setBounds(
                            0,
                            0,
                            DensityUtils.dpToPx(16),
                            DensityUtils.dpToPx(16)
                        )
                        setSpan(
                            ImageSpan(
                                coin,
                                ImageSpan.ALIGN_CENTER
                            ), 0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    ResourceHelper.getStr(R.string.pop_join_for_free)
                }

                // The same listener serves both labels; only the text differs.
                setPositiveButton(content, ClickDispatchListener(roomId, onSuccess, act, 1))
            }
            .setOnDismissListener(GenderDismissListener(1))
            .setOnShowListener(GenderShowListener(1))
            .show()
    }
}
