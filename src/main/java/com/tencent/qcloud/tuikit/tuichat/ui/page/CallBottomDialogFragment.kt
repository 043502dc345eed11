/*
 * Shows a bottom sheet offering an audio call to one user, whose id, name and avatar travel as
 * fragment arguments. onViewCreated wires the views, observes the view model's verify result and
 * then asks it to verify the call. That result picks the description text. Tapping the audio-call
 * view clears a stored red-dot flag, posts a floating event and starts the call, which closes the
 * sheet through its callback.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.event5.FloatingEvent
import app.util.MatchUtils
import util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCallBottomDialogBinding
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.CallBottomViewModel
import app.image.EventBus2

class CallBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ٴ(owner: CallBottomDialogFragment): FragmentCallBottomDialogBinding =
            FragmentCallBottomDialogBinding.inflate(owner.layoutInflater)

        private const val ARG_USER_ID = "user_id"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_USER_AVATAR = "user_avatar"

        /** The cancel button (the shared click listener's entry): the sheet closes. */
        @JvmStatic
        fun onViewClicked(fragment: CallBottomDialogFragment, v: View?) {
            fragment.dismissAllowingStateLoss()
        }

        fun show(
            manager: FragmentManager,
            userId: String?,
            userName: String?,
            userAvatar: String?
        ) {
            // Any exception from building or showing the sheet is swallowed, so a failed show
            // leaves no sheet and reports nothing.
            try {
                newInstance(userId, userName, userAvatar).show(manager, null)
            } catch (_: Exception) {
            }
        }

        private fun newInstance(
            userId: String?,
            userName: String?,
            userAvatar: String?
        ) = CallBottomDialogFragment().apply {
            // Kept in the arguments bundle so the values come back when the fragment is recreated.
            arguments = Bundle().apply {
                putString(ARG_USER_ID, userId)
                putString(ARG_USER_NAME, userName)
                putString(ARG_USER_AVATAR, userAvatar)
            }
        }
    }

    /**
     * Read once on first access; null when arguments or the key are missing, and then passed as
     * null to the view model factory and the call.
     */
    val userId: String? by lazy { arguments?.getString(ARG_USER_ID) }
    private val userName: String? by lazy { arguments?.getString(ARG_USER_NAME) }
    private val userAvatar: String? by lazy { arguments?.getString(ARG_USER_AVATAR) }

    private val binding: FragmentCallBottomDialogBinding by lazy {
        ٴ(this)
    }

    /**
     * Scoped to this fragment, and its factory gets userId, so verification targets the user the
     * sheet was opened for.
     */
    private val viewModel: CallBottomViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { CallBottomViewModel.Factory(userId) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the
        // observer is attached before verifyCall.
        initView(dialog as BottomSheetDialog)
        initLiveData()
        viewModel.verifyCall()
    }

    override fun getTheme(): Int {
        return com.talbetix.soulu.R.style.base_dialog_anim_style
    }


    private fun initLiveData() {
        viewModel.verifyLiveData.observe(viewLifecycleOwner) { verify ->
            verify?.let {
                // Cleared first so a case that sets nothing leaves it empty, e.g. userType 1 with
                // callPrice "0" shows no text.
                binding.tvCallDes.text = ""
                // A disturbStatus of 1 wins, so no price or income text shows even if userType
                // matches.
                if (it.disturbStatus != null && it.disturbStatus == 1) {
                    binding.tvCallDes.text = this.getString(R.string.im_callout_tips3)
                } else if (it.userType != null && it.userType == 1) {
                    if (it.callPrice.isNullOrEmpty().not() && "0" != it.callPrice) {
                        binding.tvCallDes.text = this.getString(R.string.im_callout_tips1, it.callPrice)
                    }
                } else if (it.userType != null && it.userType == 2) {
                    if (it.callIncome.isNullOrEmpty().not() && "0" != it.callIncome) {
                        binding.tvCallDes.text = this.getString(R.string.home_match_loading7, it.callIncome)
                    }
                }
            }
        }
    }

    private fun initView(dialog: BottomSheetDialog) {
        // Visible when the flag was never written; it turns false after the first audio-call tap.
        binding.viewRedPoint.visibility =
            if (SpUtils.getInitSp().getBoolean("im_call_red_point", true)) View.VISIBLE else View.GONE
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.viewAudioCall.setOnClickListener {
            // Taps rejected by isClickTooFast do nothing.
            if (TimeUtils.isClickTooFast()) return@setOnClickListener
            binding.viewRedPoint.visibility = View.GONE
            SpUtils.getInitSp().putBoolean("im_call_red_point", false, false)
            EventBus2.Holder.instance.post(FloatingEvent())
            // The sheet closes only when callSomeBody invokes the callback; work in viewModelScope
            // is cancelled when the view model is cleared.
            MatchUtils.callSomeBody(userId, "2", "ChatDetailPage", {
                dismissAllowingStateLoss()
            }, viewModel.viewModelScope)
        }
    }
}
