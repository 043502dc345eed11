package com.talbetix.func.gonghui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding
import com.talbetix.func.gonghui.ui.adapter.HostListAdapter
import com.talbetix.soulu.common.base.BaseFragment
import guild.dialog.SearchEditorActionListener
import guild.dialog.collectLoadStates
import guild.dialog.collectPagingData
import kotlinx.coroutines.launch

/**
 * The guild's host list: paged from [GuildMainViewModel.pagingData], searched by keyword and
 * filtered by day, month or period.
 */
@Route(path = "/guild_func/GuildMainFragment")
class GuildMainFragment : BaseFragment() {

    private val bindingLazy = lazy { FragmentGuildMainBinding.inflate(layoutInflater) }

    val binding: FragmentGuildMainBinding
        @JvmName("bindingValue") get() = bindingLazy.value

    fun getBinding(): FragmentGuildMainBinding = bindingLazy.value

    val viewModel: GuildMainViewModel by activityViewModels { GuildMainViewModel.Factory() }

    private val adapterLazy = lazy { HostListAdapter() }

    val adapter: HostListAdapter
        @JvmName("adapterValue") get() = adapterLazy.value

    fun getAdapter(): HostListAdapter = adapterLazy.value


    /** Sorts the host list by [field] ("1", "2" or "3") and reloads it. */
    fun onSortFieldSelected(field: String) {
        viewModel.pageNumber.value = field
        viewModel.refreshChannel.trySend(Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onReload(v: View?) {
        super.onReload(v)
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        registerLoadService(binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            adapter.refresh()
        }
        binding.searchBinding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(binding, this)
        )
        viewModel.keyword.observe(viewLifecycleOwner) {
            viewModel.searchKeyword = it
        }
        viewLifecycleOwner.lifecycleScope.launch { collectPagingData() }
        viewLifecycleOwner.lifecycleScope.launch { collectLoadStates() }
    }
}
