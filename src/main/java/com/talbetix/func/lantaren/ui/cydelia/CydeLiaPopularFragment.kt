/*
 * Shows the popular room themes with pull-to-refresh, an add-to-cart action on each item, and a
 * page-level loading, error or success layer. loadData runs when the view is created, on a pull
 * and on reload. The view model's items, isLoading and isError LiveData each trigger
 * updatePopularLoadState, which rebuilds the display from all three current values. A
 * HomeFeedScrollTop event on the bus scrolls the list back to its top.
 */
package com.talbetix.func.lantaren.ui.cydelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.image.EventBus2

import com.talbetix.func.lantaren.databinding.FragmentCydeLiaPopularBinding
import com.talbetix.func.lantaren.ui.cydelia.adapter.CydeLiaAdapter
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaPopularViewModel
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.kingja.loadsir.callback.SuccessCallback

import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback

import io.reactivex.android.schedulers.AndroidSchedulers

import app.event5.GroupEvent

/**
 * 房间主题-热门
 */
class CydeLiaPopularFragment : SmartBaseFragment() {

    val viewModel: CydeLiaPopularViewModel by viewModels {
        // The factory takes the application from the host activity, so the fragment must be
        // attached when viewModel is first read.
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    private val binding by lazy { FragmentCydeLiaPopularBinding.inflate(layoutInflater) }
    val adapter by lazy {
        // Plain item clicks do nothing. Only the add button acts, and its position argument is
        // ignored.
        CydeLiaAdapter { _, _ -> }.apply {
            setAddClickListener { item, pos ->
                viewModel.addToCart(item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onReload(v: View?) {
        super.onReload(v)
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerLoadService(binding.themeList)

        binding.themeList.itemAnimator = null
        binding.themeList.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }

        viewModel.loadData()

        // The state is recomputed before the list is submitted. items.value already holds the new
        // list here, so the branches see it.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            updatePopularLoadState()
            adapter.submitList(list)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            updatePopularLoadState()
        }

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            updatePopularLoadState()
        }

        val disposable = EventBus2.Holder.instance.observe(GroupEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only HomeFeedScrollTop is handled; other GroupEvent types have no effect.
                when (it) {
                    is GroupEvent.HomeFeedScrollTop -> {
                        // When the fragment is not visible the event is ignored, so a hidden tab
                        // keeps its scroll position.
                        if (!isVisible) return@subscribe
                        binding.themeList.smoothScrollToPosition(0)
                    }
                }
            }
        addDisposable(disposable)
    }

    fun updatePopularLoadState() {
        val list = viewModel.items.value
        val loading = viewModel.isLoading.value
        val error = viewModel.isError.value

        // For example, with loading false, error true and one item listed, the last branch runs:
        // the item stays visible and no error page appears. The error page shows only when the
        // list is null or empty.
        when {
            loading == true && !list.isNullOrEmpty() -> {
                binding.refreshLayout.isRefreshing = true
                showCallBack(SuccessCallback::class.java)
            }

            loading == true -> {
                binding.refreshLayout.isRefreshing = false
                showCallBack(LoadingCallback::class.java)
            }

            error == true && (list.isNullOrEmpty()) -> {
                binding.refreshLayout.isRefreshing = false
                showCallBack(ErrorCallback::class.java)
            }

            else -> {
                binding.refreshLayout.isRefreshing = false
                showCallBack(SuccessCallback::class.java)
            }
        }
    }

}
