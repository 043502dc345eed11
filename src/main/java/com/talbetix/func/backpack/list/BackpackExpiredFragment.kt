/*
 * Shows expired equipment in a pull-to-refresh RecyclerView, with LoadSir switching between
 * loading, error, empty and list states. The view model exposes the list, a loading flag and an
 * error flag as LiveData. Each of their three observers calls onDataChanged, which reads all three
 * together and picks one state. Data is requested when the view is created, on pull-to-refresh and
 * on LoadSir reload.
 */
package com.talbetix.func.backpack.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ui.loadsir.EquipmentEmptyCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.backpack.databinding.FragmentBackpackExpiredBinding
import com.talbetix.func.backpack.list.adapter.EquipmentExpiredListAdapter
import com.talbetix.func.backpack.list.viewmodel.BackpackExpiredViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import titlebar.showTitleBar

@Route(path = "/backpack/BackpackExpiredFragment")
class BackpackExpiredFragment : BaseFragment() {

    val viewModel: BackpackExpiredViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val binding by lazy { FragmentBackpackExpiredBinding.inflate(layoutInflater) }
    private val adapter by lazy { EquipmentExpiredListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBar(getString(R.string.expired))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    fun onDataChanged() {
        // 根据加载状态和数据来选择合适的 UI
        val equipments = viewModel.equipmentList.value
        val isLoading = viewModel.isLoading.value
        val isError = viewModel.isError.value
        if (isLoading == true) {
            if (!equipments.isNullOrEmpty()) {
                binding.swipeRefresh.isRefreshing = true
                showCallBack(SuccessCallback::class.java)
                return
            }
            binding.swipeRefresh.isRefreshing = false
            showCallBack(LoadingCallback::class.java)
            return
        }
        if (isError == true && equipments.isNullOrEmpty()) {
            binding.swipeRefresh.isRefreshing = false
            showCallBack(ErrorCallback::class.java)
            return
        }
        binding.swipeRefresh.isRefreshing = false
        if (!equipments.isNullOrEmpty()) {
            adapter.submitList(equipments)
            showCallBack(SuccessCallback::class.java)
            return
        }
        // Reached when neither flag is true and the list is null or empty.
        showCallBack(EquipmentEmptyCallback::class.java)
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // 重新加载数据
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering on the recycler view lets LoadSir cover it, and Loading is the default
        // state, so the page starts out loading before any LiveData value arrives.
        loadService =
            LoadSir.Builder()
                .addCallback(EquipmentEmptyCallback())
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .build()
                .register(binding.recyclerView, this)

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
            // The spinner is cleared at once, and onDataChanged turns it back on if loading
            // continues with items present.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.recyclerView.adapter = adapter

        viewModel.loadData()

        viewModel.equipmentList.observe(viewLifecycleOwner) {
            onDataChanged()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            onDataChanged()
        }

        viewModel.isError.observe(viewLifecycleOwner) {
            onDataChanged()
        }
    }
}
