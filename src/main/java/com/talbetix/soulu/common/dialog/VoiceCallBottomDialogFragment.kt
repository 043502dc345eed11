/*
 * Shows a bottom-sheet dialog of call options for the user whose id comes in the "user_id"
 * argument. initView sets up the rows from remote config and stored flags, and every row tap just
 * dismisses the sheet. Two LiveData sources can close it: callingPageInfo, shared with the host
 * activity, and this fragment's own call-verification result, which is requested after both
 * observers are attached.
 */
package com.talbetix.soulu.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.config.RemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.FragmentVoiceCallBottomDialogBinding
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel

class VoiceCallBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment and built with userId, so the arguments must be set before viewModel
     * is first read.
     */
    val viewModel: VideoCallBottomViewModel by viewModels {
        viewModelFactory {
            initializer { VideoCallBottomViewModel(userId) }
        }
    }

    /**
     * Shared with the host activity, so a value posted there by another screen also closes this
     * dialog.
     */
    private val callingPageInfoViewModel: CallingPageInfoViewModel by activityViewModels()

    val userId: String by lazy {
        arguments?.getString("user_id").orEmpty()
    }

    val binding: FragmentVoiceCallBottomDialogBinding by lazy {
        FragmentVoiceCallBottomDialogBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting dialog is expected to be a BottomSheetDialog
        dialog as BottomSheetDialog
        initView()
        initLiveData()
        // Verification starts only after the observers are attached, so its result reaches
        // callVerifyLiveData while this view is observing.
        viewModel.verifyCall()
    }

    private fun initView() {
        binding.run {
            // "video_is_new" defaults to true, so the label shows until that flag is stored as
            // false, and only while remote config enables video calls.
            val isVideoNew = SpUtils.getIMSp().getBoolean("video_is_new", true)
            tvVideoNew.text = getString(R.string.Video_call_new)
            tvVideoNew.visibility = if (RemoteConfig.showVideoCall() && isVideoNew) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Depends only on the stored "im_call_red_point" flag, which defaults to visible when
            // nothing is stored.
            viewRedPoint.visibility = if (SpUtils.getInitSp().getBoolean("im_call_red_point", true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            subtitleText.setOnClickListener {
                dismissAllowingStateLoss()
            }
            cancelText.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The video row is hidden when remote config turns video calls off.
            clVideo.visibility = if (RemoteConfig.showVideoCall()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            clVideo.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initLiveData() {
        // Any value dismisses the sheet, including one already held when observing starts, since
        // LiveData delivers its current value to a newly active observer.
        callingPageInfoViewModel.callingPageInfo.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        // Closes the dialog when the call cannot be placed: the other user does not want to be
        // disturbed.
        viewModel.callVerifyLiveData.observe(viewLifecycleOwner) { verified ->
            if (verified?.disturbStatus == 1) {
                dismissAllowingStateLoss()
            }
        }
    }
}
