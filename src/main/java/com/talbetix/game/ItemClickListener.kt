/*
 * Routes click events for many unrelated screens through one View.OnClickListener: the integer
 * kind picks a branch in onClick, and first and second carry that branch's objects, which it casts
 * to the types it expects. A kind paired with arguments of the wrong types throws
 * ClassCastException on the first click, not at construction. Any kind not matched by a numbered
 * branch falls to the last branch, which handles game-end award rows. Only the secondary
 * constructor sets position, so a kind 8 listener built through the primary constructor reports
 * row 0.
 */
package com.talbetix.game

import android.Manifest
import app.callbacks.save
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendItemBinding
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendHolder
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.room.fragment.GameEndDialogFragment
import com.talbetix.func.lantaren.ui.room.viewholder.MsgChatPicViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.custommsg.GameAward
import com.talbetix.soulu.common.data.custommsg.HudongInfo
import com.talbetix.soulu.common.dialog.PicPreviewDialogFragment
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.soulu.login.act.PersonalSignatureActivity
import com.talbetix.soulu.login.act.SignEditActivity
import com.talbetix.soulu.login.act.SignEditViewModel
import com.talbetix.soulu.login.data.SignatureQuestion
import com.talbetix.soulu.login.databinding.ActivitySignEditBinding
import com.talbetix.soulu.user.ui.setting.DeleteAccountAdapter
import com.talbetix.soulu.common.widget.rvs.ClickHandler
import app.ui.misc.AdvancePopupMenu
import app.router.ServiceRouter
import app.trace.TraceLog
import app.util.TimeUtils2

class ItemClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    /** The row of the recommend click listener (kind 8). */
    private var position = 0

    // Always builds the recommend click listener (kind 8) for the row at position
    constructor(position: Int, second: Any?, onRecommendClick: ClickHandler?) :
        this(8, onRecommendClick, second) {
        this.position = position
    }

    /**
     * Only kind 8 reads v, and it asserts that v is non-null; every other branch ignores the
     * clicked view.
     */
    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                val activity = first as GameActivity
                val holder = second as View

                // The exit dialog's progress bar is made visible before either capture path runs,
                // and this branch never hides it again.
                holder.findViewById<View>(R.id.exit_dialog_progress_bar).visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 及以上
                    activity.takeScreenshot()
                } else {
                    // Below API 29 the capture needs WRITE_EXTERNAL_STORAGE, so the screenshot is
                    // attempted only once that permission is already granted.
                    if (ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The grant result goes to the activity's permission callback under
                        // request code 1001; this branch takes no screenshot when it has to ask.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1001
                        )
                    } else {
                        activity.takeScreenshot()
                    }
                }


            }

            1 -> {
                val hudongInfo = first as HudongInfo
                val holder = second as MsgChatPicViewHolder

                val picUrl = hudongInfo.picUrl
                // A message with no picture URL opens no preview.
                if (picUrl != null) {
                    try {
                        TraceLog.begin(
                            "newInstance",
                            "com/talbetix/soulu/common/dialog/PicPreviewDialogFragment\$Companion"
                        )
                        // The preview dialog is built here with the URL stored under the
                        // EXTRA_PIC_URL argument key, between trace calls labelled with the
                        // companion factory's name.
                        val fragment = PicPreviewDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("EXTRA_PIC_URL", picUrl)
                        fragment.arguments = bundle
                        TraceLog.end(
                            "newInstance",
                            "com/talbetix/soulu/common/dialog/PicPreviewDialogFragment\$Companion"
                        )
                        // holder.context must be a FragmentActivity; otherwise the cast throws
                        // inside the try and no dialog is shown.
                        fragment.show((holder.context as FragmentActivity).supportFragmentManager, "")
                    } catch (e: Exception) {
                    }
                }



            }

            2 -> {
                val viewHolder = first as PersonalSignatureActivity.RecommendAdapter.ViewHolder
                val onQuestionClick = second as (SignatureQuestion) -> Unit

                // The clicked question is looked up by layoutPosition in the adapter's current
                // list. If the adapter is another type or the position is out of range (for
                // example -1 for an unbound holder), getOrNull yields null and the callback is
                // skipped.
                TraceLog.begin(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/login/act/PersonalSignatureActivity\$RecommendAdapter\$ViewHolder"
                )
                (viewHolder.bindingAdapter as? PersonalSignatureActivity.RecommendAdapter)?.currentList?.getOrNull(viewHolder.layoutPosition)?.let {
                    onQuestionClick(it)
                }
                TraceLog.end(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/login/act/PersonalSignatureActivity\$RecommendAdapter\$ViewHolder"
                )


            }

            3 -> {
                val activity=first as SignEditActivity
                val binding=second as ActivitySignEditBinding

                TraceLog.begin("onCreate\$lambda\$6\$lambda\$5", "com/talbetix/soulu/login/act/SignEditActivity")
                TraceLog.begin("getViewModel", "com/talbetix/soulu/login/act/SignEditActivity")
                val viewModel = activity.viewModel
                TraceLog.end("getViewModel", "com/talbetix/soulu/login/act/SignEditActivity")
                // The current userSign text is saved together with the activity's
                // signatureQuestion, through the save extension imported for the view model.
                viewModel.save(
                    activity.signatureQuestion,
                    binding.userSign.text
                )
                TraceLog.end("onCreate\$lambda\$6\$lambda\$5", "com/talbetix/soulu/login/act/SignEditActivity")

            }

            4 -> {
                val adapter=first as DeleteAccountAdapter
                val holder=second as RecyclerView.ViewHolder

                TraceLog.begin("onBindViewHolder\$lambda\$0", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
                // The old selection is kept so that both rows are redrawn: moving from row 2 to
                // row 5 refreshes row 2 to clear its mark and row 5 to show the new one.
                val previous = adapter.selectedPosition
                // The holder must be a ReasonViewHolder, or this cast throws.
                adapter.selectedPosition = (holder as DeleteAccountAdapter.ReasonViewHolder).adapterPosition

                // 更新 UI
                adapter.notifyItemChanged(previous) // 取消之前的选择
                adapter.notifyItemChanged(adapter.selectedPosition) // 标记新的选择

                // 回调
                if (adapter.selectedPosition < adapter.reasons.size) {
                    // The listener is called only when selectedPosition is below reasons.size; a
                    // row at or past that index is still refreshed but gets no callback.
                    adapter.listener?.onReasonSelected(holder, adapter.selectedPosition)
                }
                TraceLog.end("onBindViewHolder\$lambda\$0", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")


            }

            // The card is shown only when the router returns a RoomPopService. The fragment
            // manager passed in is null when the item's context is not a FragmentActivity.
            5 -> {
                val blockedUserInfo=first as BlockedUserInfo
                val binding=second as FragmentShareV2ToFriendItemBinding

                // A click that TimeUtils2 reports as too fast is dropped before any card opens.
                if (TimeUtils2.isClickTooFast()) return

                (ServiceRouter.getService(RoomPopService::class.java) as? RoomPopService)?.popMiniCard(
                    blockedUserInfo.userId,
                    blockedUserInfo.headAvatar,
                    blockedUserInfo.nickName,
                    "share_room",
                    (binding.root.context as? FragmentActivity)?.supportFragmentManager
                )
            }

            6 -> {
                val holder=first as TorreVikToFriendHolder
                val data=second as BlockedUserInfo

                // The holder's optional onClick callback gets the user only after the same
                // fast-click guard passes; a null callback makes the click do nothing.
                if (TimeUtils2.isClickTooFast()) return
                holder.onClick?.invoke(data)


            }

            // Switches the mic manager's applications list to type 1, then closes the popup.
            // applicationsFragment must be a MicManagerListFragment or the cast throws.
            7 -> {
                val fragment=first as MicManagerFragment
                val popupMenu=second as AdvancePopupMenu

                (fragment.applicationsFragment as MicManagerListFragment).updateType(1)
                popupMenu.dismiss()


            }

            // Passes the clicked view, the stored row position and the second item to the handler.
            // A null handler makes the click a no-op.
            8 -> {
                val onRecommendClick=first as ClickHandler?

                onRecommendClick?.onClick(v!!, position, second)

            }

            else -> {
                // Every kind not matched above lands here. The holder's current item, when set,
                // goes to the callback, so a holder with no item ignores the click.
                val viewHolder=first as GameEndDialogFragment.Adapter.ViewHolder
                val onQuestionClick=second as (GameAward) -> Unit

                viewHolder.item?.let {
                    onQuestionClick(it)
                }

            }

        }
    }
}
