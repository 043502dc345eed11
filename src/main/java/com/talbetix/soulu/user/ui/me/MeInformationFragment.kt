/*
 * Shows a user's information list in a fragment that shares its view model with the host activity.
 * newInstance stores the user id in the arguments, and onCreate reads it back before the view
 * model is first used. onViewCreated wires the list, the load states and the row updates, and
 * onReload asks the view model to fetch again.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.user.databinding.FragmentMeInformationBinding
import app.beauty.LazyBindingInvoker
import app.util.LambdaDispatcher2

class MeInformationFragment : SmartBaseFragment() {
    private var param1: String? = null

    /**
     * The factory runs only when the activity has no instance yet, so param1 must be set first,
     * and later fragments in that activity reuse the first view model.
     */
    private val viewModel: MeInformationViewModel by activityViewModels { MeInformationViewModel.Factory(param1) }

    private val binding by lazy {
        FragmentMeInformationBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        LazyBindingInvoker(this, 23).invoke() as InformationAdapter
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
        viewModel.getUserInfoData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This comes before the observers, so the load states they post have a service to act on.
        registerLoadService(binding.infoList)

        binding.infoList.adapter = adapter

        viewModel.loadState.observe(viewLifecycleOwner) { LambdaDispatcher2(this, 13).invoke(it) }

        // The view model sets the empty and error states itself; a list only replaces the rows.
        viewModel.listLiveData.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): MeInformationFragment = MeInformationFragment().apply {
            arguments = android.os.Bundle().apply { putString("param1", userId) }
        }
    }
}
