/*
 * Bottom sheet for adjusting beauty settings: the face, lip and eye rows pick which level is being
 * edited, the slider writes the selected value, and the skin row resets all of them. Choices go to
 * a BeautyViewModel scoped to this dialog, while the values shown are read back from
 * BeautySettings. Every change to the ViewModel's beautyLevel re-runs updateBeautyUi. That method
 * puts the chosen value on the slider and shows it as a percentage. It enables the reset row only
 * when some level differs from 4.5.
 */
package com.talbetix.func.match.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.call.starter.BeautySettings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.match.chat.viewmodel.BeautyViewModel
import com.talbetix.func.match.databinding.FragmentDialogBeautyBinding
import com.talbetix.soulu.R

class BeautyDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style_no_dim
    }

    private val bindingLazy = lazy { FragmentDialogBeautyBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    /**
     * The fragment is its own store owner, so the ViewModel lives and dies with this dialog rather
     * than with the activity. The lazy uses no locking.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
    /**
     * A Fragment implements HasDefaultViewModelProviderFactory, so the fragment's own default
     * creation extras and factory are the ones used.
     */
    val viewModel by createViewModelLazy(
        BeautyViewModel::class, { ownerLazy.value.viewModelStore },
        { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty },
        { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = this.dialog as BottomSheetDialog

        // 初始化UI状态
        updateBeautyUi()

        binding.faceItemsLayout.setOnClickListener {
            viewModel.setBeautyLevel(1)
        }

        // updateBeautyUi also sets the slider from code, and that calls this listener with
        // fromUser false. The check keeps such a value from being written back to the ViewModel.
        binding.intensitySlider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser)
                viewModel.setBeautySliderValue(value)
        }

        binding.lipItemsLayout.setOnClickListener {
            viewModel.setBeautyLevel(2)
        }

        binding.skinItemsLayout.setOnClickListener {
            viewModel.resetBeautyEffect()
            // The UI is refreshed here directly, because the observer runs only when beautyLevel
            // itself is set.
            updateBeautyUi()
        }

        binding.eyeItemsLayout.setOnClickListener {
            // The eye row writes whiteness level 3 into BeautySettings before selecting level 3,
            // so the refresh that follows reads the new value.
            BeautySettings.setWhitenessLevel(3, requireContext())
            viewModel.setBeautyLevel(3)
        }

        // 观察状态变化
        viewModel.beautyLevel.observe(viewLifecycleOwner) { level ->
            updateBeautyUi()
        }
    }

    /**
     * 根据美颜类型更新UI
     */
    fun updateBeautyUi() {
        // Level 1 shows beautyLevel and 2 shows ruddyLevel. Anything else, including null or 3,
        // shows whitenessLevel.
        val args = when (viewModel.beautyLevel.value) {
            1 -> BeautySettings.beautyLevel
            2 -> BeautySettings.ruddyLevel
            else -> BeautySettings.whitenessLevel
        }
        // The value is taken as a share of 9 and shown as a percent, truncated: 4.5 gives 50, and
        // 3 gives 33.3, which is shown as 33.
        val percentage = ((args / 9f) * 100).toInt()
        binding.titleText.text = "$percentage"
        // A Material Slider rejects a value outside its valueFrom to valueTo range, so each stored
        // level has to fall inside it.
        binding.intensitySlider.value = args
        // The reset row is dimmed only when all three levels equal exactly 4.5. Any other
        // combination shows it enabled in yellow.
        if (BeautySettings.beautyLevel == 4.5f && BeautySettings.whitenessLevel == 4.5f && BeautySettings.ruddyLevel == 4.5f) {
            binding.skinTypeImage.setImageResource(R.drawable.ic_beauty_reset_disable)
            binding.skinTypeText.setTextColor(Color.parseColor("#4DFFFFFF"))
        } else {
            binding.skinTypeImage.setImageResource(R.drawable.ic_beauty_reset_enable)
            binding.skinTypeText.setTextColor(Color.parseColor("#FFE500"))
        }
    }
}
