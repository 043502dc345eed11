package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.user.databinding.FragmentMeInformationBinding

class MeInformationFragment : SmartBaseFragment() {
    private var param1: String? = null

    /**
     * Scoped to the activity, so user info and list state are shared and outlive this fragment's
     * view.
     */
    private val viewModel: MeInformationViewModel by activityViewModels { defaultViewModelProviderFactory }

    private val binding by lazy {
        FragmentMeInformationBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        InformationAdapter(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            // param2 is read but not kept
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    override fun onReload(view: View?) {
        super.onReload(view)
        // Reloading refetches user info; the list and state observers below redraw the screen.
        viewModel.getUserInfoData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered before observing, so state changes have a load service to update.
        registerLoadService(binding.infoList)

        binding.infoList.adapter = adapter

        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.Loading -> setLoadState(LoadState.Loading)
                is UIState.Success -> setLoadState(LoadState.Success)
                is UIState.Error -> setLoadState(LoadState.Error)
            }
        }

        viewModel.listLiveData.observe(viewLifecycleOwner) { list ->
            setLoadState(LoadState.Success)
            // Empty or null lists skip the adapter and show the empty state.
            list.takeIf { !it.isNullOrEmpty() }?.let {
                // The user info is read from the current value of userInfoLiveData, so it reflects
                // only what has already loaded. When it is present, it is appended after the list
                // items. When it is null, setList receives null.
                adapter.userInfo = viewModel.userInfoLiveData.value?.get().also {
                    adapter.setList(it?.let { it1 -> list.plus(it1) })
                }
            } ?: setLoadState(LoadState.Empty)
        }
    }
}
