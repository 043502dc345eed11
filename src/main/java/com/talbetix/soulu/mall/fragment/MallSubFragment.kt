/*
 * Shows one tab of the mall as a two-column product grid, with pull-to-refresh and a loading,
 * error or empty page over it. onCreate reads the tab id from the arguments, and the factory hands
 * that id to CarViewModel. The model is built, and starts loading, the first time onViewCreated
 * reads it. The fragment then observes the model's three LiveData values: the state chooses
 * between the list and the placeholder, the items feed the adapter, and the refresh flag stops the
 * spinner.
 */
package com.talbetix.soulu.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.click2.CaseLambda
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.mall.adapter.MallListAdapter
import com.talbetix.soulu.mall.databinding.FragmentCarBinding
import com.kingja.loadsir.callback.SuccessCallback

/**
 * 商城模块的内容
 */
@Route(path = "/mall_func/MallSubFragment")
class MallSubFragment : BaseFragment() {

    private val moduleName: String = "mall"

    var firstArg: String? = null

    val viewModel by viewModels<CarViewModel> {
        // A missing argument gives an empty tab id. firstArg must be set before this delegate is
        // first read, and onCreate does that.
        CarViewModel.Factory(firstArg ?: "")
    }

    private val listAdapter by lazy {
        MallListAdapter(CaseLambda(this, 0))
    }

    /**
     * Inflated once on first use and then kept, so each call of onCreateView returns the same root
     * view.
     */
    private val bindingLazy =
        lazy { FragmentCarBinding.inflate(layoutInflater) }

    val binding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstArg = it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // Called without the refresh flag, so the loading page shows again while the request runs.
        viewModel.getDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getDetails(true)
        }
        binding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // Any value stops the spinner; the model only ever sets false.
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.loadState.observe(viewLifecycleOwner) {
            // Success takes the state page off the list; any other state hands the callback to
            // the load service and hides the list, so the placeholder view shows instead.
            if (it == SuccessCallback::class.java) {
                loadService?.showCallback(it)
                binding.recyclerView.visibility = View.VISIBLE
                binding.refreshLayout.isNestedScrollingEnabled = false
            } else {
                it?.let { state -> loadService?.showCallback(state) }
                binding.recyclerView.visibility = View.GONE
                binding.refreshLayout.isNestedScrollingEnabled = true
            }
        }
        viewModel.mallDetailsLiveData.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            if (binding.recyclerView.isGone) {
                binding.recyclerView.visibility = View.VISIBLE
            }
            // The model sets the list before it clears the refresh flag, so the spinner is still
            // on here during a pull-to-refresh. Shrinking the view cache to zero discards the
            // cached rows, so they rebind from the new list, and the cache is then set back to
            // two.
            if (binding.refreshLayout.isRefreshing) {
                binding.recyclerView.apply {
                    setItemViewCacheSize(0)
                    setItemViewCacheSize(2)
                }
            }
        }
    }

    companion object {
        /** A page of the mall showing the products of tab [tabId]. */
        fun newInstance(tabId: String) = MallSubFragment().apply {
            arguments = Bundle().apply { putString("param1", tabId) }
        }
    }
}
