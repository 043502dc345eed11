/*
 * Shows the invite list as a bottom sheet for one seat. It passes the room id and seat position it
 * was given to a child InviteUserListFragment, and closes itself when the event bus delivers
 * EmptyEventThree. Every time it is dismissed, it posts FlagEvent(true) on the same bus. Its
 * height comes from getScreenHeight.
 */
package com.talbetix.func.lantaren.ui.invite

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.FragmentInviteOnMicDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import app.event4.EmptyEventThree
import app.event4.FlagEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import util.dp

class InviteOnMicDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {
    private val roomId by lazy { arguments?.getString("room_id") ?: "" }
    /**
     * Falls back to -2 only when no arguments Bundle is set; a Bundle that lacks the key makes
     * getInt return 0.
     */
    private val micPosition by lazy { arguments?.getInt("mic_position") ?: -2 }
    private val binding by lazy { FragmentInviteOnMicDialogBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the one triggered by EmptyEventThree below.
        EventBus2.Holder.instance.post(FlagEvent(true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses replace rather than add, so fl_content holds one list fragment at a time.
        childFragmentManager.beginTransaction().replace(
            R.id.fl_content, InviteUserListFragment().apply {
                arguments = Bundle().apply {
                    putString("room_id", roomId)
                    putInt("mic_position", micPosition)
                }
            }
        ).commit()
        // The list posts this event when the chosen seat is taken
        addDisposable(
            EventBus2.Holder.instance.observe(EmptyEventThree::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                }
        )
    }

    override fun getScreenHeight(): Int {
        return 363.dp
    }
}
