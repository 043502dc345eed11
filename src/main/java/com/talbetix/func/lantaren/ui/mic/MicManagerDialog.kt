/*
 * Shows a 460dp bottom sheet and embeds a MicManagerFragment into fl_content through the child
 * fragment manager. The room is read from the activity-scoped LantaRenViewModel when the view is
 * created and passed on as the roomInfo argument. That argument is null if the LiveData has no
 * value yet.
 */
package com.talbetix.func.lantaren.ui.mic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import util.dp
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.databinding.DialogMicManagerBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R

@Route(path = "/LantaRen/MicManagerDialog")
class MicManagerDialog : BottomSheetDialogFragment() {

    private val binding by lazy { DialogMicManagerBinding.inflate(layoutInflater) }
    private val viewModel by activityViewModels<LantaRenViewModel>()

    override fun getTheme(): Int {
        return R.style.mic_manager_dialog_style
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog() as BottomSheetDialog
        val dialogHeight = 460.dp
        // Height and peekHeight match with isFitToContents on, so the sheet opens fully at 460dp.
        binding.root.updateLayoutParams {
            height = dialogHeight
        }
        dialog.behavior.apply {
            isFitToContents = true
            peekHeight = dialogHeight
        }
        // commitAllowingStateLoss lets the embed go through even after state has been saved, at
        // the cost of that transaction not being restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_content, MicManagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("roomInfo", viewModel.roomInfoLiveData.value)
                }
            })
            .commitAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Exceptions thrown while showing are printed and swallowed.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
