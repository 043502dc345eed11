/*
 * Shows one page-loaded list of a guild's anchors for the type string given through newInstance,
 * which also reaches the view model through its Factory. onViewCreated hooks the paged list widget
 * to the view model, shows the loading view and loads the first page. stateListener then swaps in
 * the error, empty or success view, but only when a result replaces the whole list. A
 * HomeIndexItem bus event, or a reload from a status view, refreshes the list. Tapping the kick
 * button on a row opens a two-button confirmation dialog that names that anchor.
 */
package com.talbetix.func.gonghui.ui.anchor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.func.gonghui.databinding.FragmentGuildAnchorListBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.dialog.CommonDialog
import com.kingja.loadsir.callback.SuccessCallback
import event.HomeIndexItem
import io.reactivex.android.schedulers.AndroidSchedulers
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.widget.rv.OnItemClickListener
import app.widget.rv.PageStateCallback
import bus.RxBus
import util.dp

@Route(path = "/gonghui/GuildAnchorListFragment")
class GuildAnchorListFragment : BaseFragment(), OnItemClickListener {

    /**
     * Null when the fragment is created without newInstance; it is passed to the view model
     * unchanged.
     */
    internal val anchorType by lazy {
        arguments?.getString(PARAM_TYPE)
    }

    /**
     * The factory hands anchorType to the view model, and viewModels scopes it to this fragment,
     * so each tab keeps its own instance.
     */
    val viewModel by viewModels<GuildAnchorListViewModel> {
        GuildAnchorListViewModel.Factory(anchorType)
    }

    val binding by lazy {
        FragmentGuildAnchorListBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Switches the status view back to loading before refreshing, so the error or empty view does
     * not stay up while data is fetched.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        binding.recyclerView.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The padding goes on the inner RecyclerView of the custom list widget, 5 dp at the top
        // and 5 dp at the bottom.
        binding.recyclerView.binding.recyclerView.setPadding(0, 5.dp, 0, 5.dp)
        // The list is registered with the load service before the first showCallBack call that
        // follows.
        registerLoadService(binding.recyclerView)
        showCallBack(LoadingCallback::class.java)

        binding.apply {
            recyclerView.setViewModel(viewModel)
            recyclerView.setDelegateType(AnchorItemDelegate::class.java)
            // The state callback is added before loadData, so the first result already reaches it.
            recyclerView.addPageCallBack(stateListener)
            recyclerView.loadData()
            recyclerView.setSweetOnClickListener(this@GuildAnchorListFragment)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
        }

        addDisposable(
            RxBus.instance.toFlowable(HomeIndexItem::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.recyclerView.refresh() }
        )
    }

    val stateListener by lazy {
        object : PageStateCallback {
            /**
             * When clearList is false, a later page failed; the rows already shown stay and the
             * status view is left as it is.
             */
            override fun onError(clearList: Boolean) {
                super.onError(clearList)
                if (clearList) {
                    showCallBack(ErrorCallback::class.java)
                }
            }

            override fun onEmpty(clearList: Boolean) {
                super.onEmpty(clearList)
                if (clearList) {
                    showCallBack(EmptyCallback::class.java)
                }
            }

            override fun onSuccess(clearList: Boolean) {
                super.onSuccess(clearList)
                if (clearList) {
                    showCallBack(SuccessCallback::class.java)
                }
            }
        }
    }

    /**
     * Only clicks on the kick button are handled, and data that is not an AnchorInfo is ignored.
     */
    override fun onItemClick(view: View, position: Int, data: Any?) {
        if (view.id == R.id.tv_kick) {
            (data as? AnchorInfo)?.let { item ->
                CommonDialog.Builder(view.context).apply {
                    // The message text is formatted with the anchor's userName.
                    setMessage(AppContextHolder.getContext().getString(com.talbetix.soulu.R.string.Angency_master_data_detail1, item.userName))
                    setPositiveButton(com.talbetix.soulu.R.string.Angency_master_data_detail2) { _, _ -> }
                    setNegativeButton(com.talbetix.soulu.R.string.Angency_master_data_detail3) { _, _ -> }
                    setButtonOrientation(LinearLayout.HORIZONTAL)
                }.show()
            }
        }
    }


    companion object {
        private const val PARAM_TYPE = "param_type"

        @JvmStatic
        fun newInstance(type: String) = GuildAnchorListFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_TYPE, type)
            }
        }
    }
}
