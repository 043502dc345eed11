/*
 * Shows a group's do-not-disturb switch in a bottom sheet. The group id travels in the fragment
 * arguments under "groupId", and the view model factory reads it when the view model is first
 * created. The binding is inflated lazily and its root becomes the fragment's view. A tap goes
 * through onFilterClick to the view model's switchNotDisturb, and the view model's
 * notDisturbLiveData sets the switch's selected state while the view is alive.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatGroupSettingCardBinding
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.GroupSettingViewModel

class ChatGroupSettingFragment : BottomSheetDialogFragment() {


    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ى(owner: ChatGroupSettingFragment): ChatGroupSettingCardBinding = ChatGroupSettingCardBinding.inflate(owner.layoutInflater)

        /** The view model's factory (the body of its factory lambda). */
        @JvmStatic
        fun ٮ(owner: ChatGroupSettingFragment): GroupSettingViewModel.Factory =
            GroupSettingViewModel.Factory(owner.arguments?.getString("groupId"))


        /**
         * With no arguments set, the factory reads a null group id.
         */
        @JvmStatic
        fun newInstance(): ChatGroupSettingFragment {
            return ChatGroupSettingFragment()
        }

        /**
         * Stores groupId under "groupId", the same key the viewModel factory and ٮ read; a null
         * groupId is stored as a null entry.
         */
        fun newInstance(groupId: String?): ChatGroupSettingFragment {
            val args = Bundle()
            args.putString("groupId", groupId)
            val fragment = ChatGroupSettingFragment()
            fragment.arguments = args
            return fragment
        }

        /** The do-not-disturb switch was tapped (the shared click listener's entry): the view model toggles it. */
        @JvmStatic
        fun onFilterClick(fragment: ChatGroupSettingFragment, view: View?) {
            fragment.viewModel.switchNotDisturb()
        }

        /** The do-not-disturb value arrived (the shared callback's entry): the switch shows it. */
        @JvmStatic
        fun onSwitchResult(fragment: ChatGroupSettingFragment, value: Boolean?) {
            // Comparing with true turns a null value into an unselected switch.
            fragment.binding.checkFilter.isSelected = value == true
        }
    }

    /**
     * This lambda runs only when the view model has to be created for this fragment; later
     * accesses reuse that instance.
     */
    private val viewModel: GroupSettingViewModel by viewModels {
        GroupSettingViewModel.Factory(arguments?.getString("groupId"))
    }
    /**
     * Inflated on first access, which is onCreateView, from the fragment's own layoutInflater.
     */
    private val binding: ChatGroupSettingCardBinding by lazy {
        ى(this)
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
        initView()
    }

    private fun initView() {
        binding.checkFilter.setOnClickListener { onFilterClick(this, it) }

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.notDisturbLiveData.observe(viewLifecycleOwner) {
            binding.checkFilter.isSelected = it
        }
    }
}
