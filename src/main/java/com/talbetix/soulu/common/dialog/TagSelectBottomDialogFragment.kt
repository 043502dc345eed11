/*
 * Shows a bottom sheet where the user picks one of two tag colors and confirms the choice. Taps
 * send index 0 or 1 to the view model, and its colorLiveData decides whether the confirm button is
 * enabled. Confirming calls submit, and any non-null value on stateFlow marks the sheet refreshed
 * and dismisses it. When the arguments carry refreshTime as true, the show time is stored under a
 * per-user key before the views are set up.
 */
package com.talbetix.soulu.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.databinding.FragmentBottomDialogTagSelectBinding
import kotlinx.coroutines.launch
import app.session.UserInfoService
import app.image.SpKvStore

class TagSelectBottomDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Built through its Factory. Its init may already post the user's saved tag, which enables the
     * button without a tap.
     */
    val viewModel by viewModels<TagSelectBottomViewModel>(factoryProducer = {
        TagSelectBottomViewModel.Factory()
    })

    val binding by lazy {
        FragmentBottomDialogTagSelectBinding.inflate(layoutInflater)
    }

    var refer: String? = null
    /**
     * Set to true only just before a dismissal caused by a submit result, so a plain cancel leaves
     * it false.
     */
    var refreshed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val needRefreshShowTime = arguments?.getBoolean("refreshTime") == true
        if (needRefreshShowTime) {
            val userId = UserInfoService.userInfo?.userId
            SpKvStore.getInstance("tag_select_time_$userId")
                .putLong(System.currentTimeMillis(), "last_show_time", false)
        }
        refer = arguments?.getString("refer")

        initView()
        initLiveData()
    }

    private fun initLiveData() {
        viewModel.colorLiveData.observe(this) {
            it?.let { this.updateUi(it) }
        }
    }

    private fun initView() {
        binding.tagListLeft.setOnClickListener { viewModel.selectColor(0) }
        binding.tagListRight.setOnClickListener { viewModel.selectColor(1) }
        binding.confirmButton.setOnClickListener {
            if (binding.confirmButton.isEnabled()) {
                viewModel.submit()
            }
        }

        // 提交成功后关闭弹窗
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected on the view lifecycle. stateFlow keeps no replay, so a result emitted
            // while nothing collects is lost. Even an emitted -1 is non-null and dismisses the
            // sheet.
            viewModel.stateFlow.collect {
                it?.let {
                    refreshed = true
                    dismiss()
                }
            }
        }
    }

    private fun updateUi(color: Int) {
        binding.confirmButton.isEnabled = color >= 0
    }

    override fun getTheme(): Int = R.style.base_dialog_anim_style

    companion object {
        /** [refer] names where the tag choice was opened from. */
        @JvmStatic
        fun newInstance(refer: String?): TagSelectBottomDialogFragment = TagSelectBottomDialogFragment().apply {
            arguments = android.os.Bundle().apply { putString("refer", refer) }
        }
    }
}
