/*
 * Opens a half-screen bottom sheet that hosts the conversation list in a view pager, taking a
 * refer tag and an optional dismiss listener. On view creation it logs a show report with the room
 * id and event tag, builds the conversation fragment through the router, and picks the title from
 * refer. The sheet is 65% of screen height, adds no dim and keeps the keyboard hidden. When its
 * view is destroyed and no sheet of this type remains in the activity's fragment manager, it
 * notifies the listener and posts ToggleEvent(false, 0).
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.talbetix.func.lantaren.databinding.FragmentImDialogBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter
import app.event5.ToggleEvent
import router.Router
import app.image.EventBus2
import app.util.StringCryptoUtil
import app.util.UiUtils

class ImPopFragmentBottomSheet(
    val refer: String,
    val dismissListener2: DismissListener?
) : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Scoped to the hosting activity, so the room info and event tag are the ones the activity
     * holds.
     */
    private val viewModel by activityViewModels<LantaRenViewModel>()
    private val binding: FragmentImDialogBinding by lazy {
        FragmentImDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If the activity is not a LantaRenActivity, the count is null rather than 0, so both the
        // listener call and the event are skipped.
        val sizeFragment =
            (activity as? LantaRenActivity)?.supportFragmentManager?.fragments?.count { it is ImPopFragmentBottomSheet }
        if (sizeFragment == 0) {
            dismissListener2?.onDismiss()
            EventBus2.Holder.instance.post(ToggleEvent(false, 0))
        }
    }

    override fun getScreenHeight(): Int {
        // For example, a 2000 px screen gives 1300 px; toInt drops any fraction.
        return (UiUtils.getScreenHeight(requireContext()) * 0.65).toInt()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null room id is sent as the text "null", because toString is called on the nullable
        // value.
        StringCryptoUtil.logReport("message_pop_show", viewModel.roomInfoLiveData.value?.roomSystemId.toString(), viewModel.eventTag)
        binding.viewPager.adapter = FmPagerAdapter(this).apply {
            // The pager holds a single page: the conversation fragment built with refer and a
            // half-screen flag.
            fragments = mutableListOf(
                Router.getInstance().build("/tuiKit/TUIConversationFragment")
                    .withString("refer", refer)
                    .withBoolean("isHalfScreen", true)
                    .navigation() as Fragment
            )
        }
        // The refer "msg_box" selects the expired-message-list title, and any other refer gets the
        // generic pop-message title.
        if (refer == "msg_box") {
            binding.titleView.text = context?.getString(R.string.expired_message_list_2)
        } else {
            binding.titleView.text = context?.getString(R.string.pop_message)
        }
        // Dismissing the sheet leads to onDestroyView, which handles the listener and the toggle
        // event.
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    interface DismissListener{
        fun onDismiss()
    }
}
