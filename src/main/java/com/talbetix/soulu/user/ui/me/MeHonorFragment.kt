package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.user.databinding.FragmentMeHonorBinding

class MeHonorFragment : SmartBaseFragment() {
    private var param1: String? = null

    /**
     * Scoped to the activity, so the loaded honors are kept when this fragment's view is
     * recreated.
     */
    private val viewModel: MeHonorViewModel by activityViewModels { defaultViewModelProviderFactory }

    private val binding by lazy { FragmentMeHonorBinding.inflate(layoutInflater) }

    private val adapter by lazy {
        HonorInformationAdapter(requireContext())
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
        // Reloading only asks the view model again; the observers below update the screen.
        viewModel.loadHonors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is registered before the observers are attached, so setLoadState calls have a
        // registered load service to act on.
        registerLoadService(binding.honorList)

        binding.honorList.adapter = adapter

        viewModel.honorLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.Loading -> setLoadState(LoadState.Loading)
                is UIState.Success -> {
                    setLoadState(LoadState.Success)
                }

                is UIState.Error -> setLoadState(LoadState.Error)
            }
        }

        // Success is set before the empty check, so a list arriving here always clears the loading
        // or error state first.
        viewModel.listLiveData.observe(viewLifecycleOwner) { list ->
            setLoadState(LoadState.Success)
            // A null or empty list is shown as the empty state. The Success set just above is then
            // replaced.
            list.takeIf { !it.isNullOrEmpty() }?.let {
                adapter.setList(it)
            } ?: setLoadState(LoadState.Empty)
        }
    }
}
