/*
 * Hosts a vertical list of room search results and is reachable through the router path declared
 * on the class. The view is inflated once, lazily, and returned as the fragment's root.
 * onViewCreated gives the list a linear layout and a SearchRoomAdapter, then observes the view
 * model's searchKey for the lifetime of the view.
 */
package com.talbetix.func.lantaren.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.databinding.FragmentSearchRoomBinding
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.user.viewholder.SearchViewModel

@Route(path = "/LantaRen/SearchRoomFragment")
class SearchRoomFragment : BaseFragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Lazy inflation keeps one binding per fragment instance, so onCreateView returns the same
     * root view each time it is called.
     */
    val binding by lazy { FragmentSearchRoomBinding.inflate(layoutInflater) }

    /**
     * viewModels() scopes this SearchViewModel to the fragment, so it survives configuration
     * changes but is cleared when the fragment is finally destroyed.
     */
    val viewModel by viewModels<SearchViewModel>()
    val adapter by lazy { SearchRoomAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both params stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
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
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.adapter = adapter

        viewModel.searchKey.observe(viewLifecycleOwner) {

        }
    }
}
