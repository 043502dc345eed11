/*
 * Shows the user's own room themes in a list with pull-to-refresh and a page-level loading, error
 * or success layer. viewModel.loadData runs when the view is created, on a pull, on reload and on
 * every ShareLinkEvent. The view model's themes, isLoading, isError and isEmpty LiveData then feed
 * the screen. Each state observer calls updateLoadState, which rebuilds the whole display from the
 * current values, so the result does not depend on which value changed last.
 */
package com.talbetix.func.lantaren.ui.cydelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cydelia.viewmodel.actions.UserThemeCoroutine
import kotlinx.coroutines.launch

import app.image.EventBus2

import com.talbetix.func.lantaren.databinding.FragmentCydeLiaMineBinding
import com.talbetix.func.lantaren.ui.cydelia.adapter.RoomMineThemeAdapter
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaMineViewModel
import com.talbetix.soulu.common.base.BaseFragment
import com.kingja.loadsir.callback.SuccessCallback

import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback

import io.reactivex.android.schedulers.AndroidSchedulers

import app.event5.ShareLinkEvent
import app.ui.click.CallbackDispatcher2
import app.ui.click.LazyFieldDelegate

class CydeLiaMineFragment : BaseFragment() {

    /** The room the themes are for (the "roomId" argument CydeLiaMainFragment passes). */
    val roomIdLazy = lazy { arguments?.getString("roomId") }

    val viewModel: CydeLiaMineViewModel by viewModels {
        LazyFieldDelegate(this, 9).invoke() as ViewModelProvider.Factory
    }
    /**
     * The lazy keeps the binding for the fragment's lifetime rather than the view's, so every
     * onCreateView call returns the same inflated root.
     */
    val binding by lazy { FragmentCydeLiaMineBinding.inflate(layoutInflater) }
    // "Use" on a theme applies it to the user's room.
    val adapter by lazy {
        // The position argument is ignored. Launching in viewModelScope lets the call keep running
        // after the view is gone, until the view model is cleared.
        RoomMineThemeAdapter { _, theme -> viewModel.viewModelScope.launch { UserThemeCoroutine(viewModel, theme)() } }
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

        // This is registered on the list before any observer below can call showCallBack.
        registerLoadService(binding.themeList)

        // With no item animator, list updates appear at once without RecyclerView's default change
        // animations.
        binding.themeList.itemAnimator = null
        binding.themeList.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }

        // observeOn puts the reload on the main thread, whichever thread posted the event.
        val disposable = EventBus2.Holder.instance.observe(ShareLinkEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.loadData()
            }
        addDisposable(disposable)

        viewModel.loadData()

        // The load state is updated and the list handed to the adapter, shown from its top
        // (CallbackDispatcher2 kind 6).
        viewModel.themes.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 6).invoke(it) }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            updateLoadState()
        }

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            updateLoadState()
        }

        // isEmpty only triggers a recompute; updateLoadState judges emptiness from the themes list
        // itself.
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            updateLoadState()
        }
    }

    fun updateLoadState() {
        val list = viewModel.themes.value
        val loading = viewModel.isLoading.value
        val error = viewModel.isError.value

        // Null values count as false or empty. If loading is true with two themes, the list stays
        // and only the refresh spinner shows. If loading is true with no themes, the full
        // LoadingCallback page shows. If there is an error while themes are already listed, the
        // last branch runs and the old list stays visible.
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
                showCallBack(SuccessCallback::class.java) // 表示正常显示列表
            }
        }
    }
}
