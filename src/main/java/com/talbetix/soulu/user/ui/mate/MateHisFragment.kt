/*
 * Shows a paged list of mate history records under a titled bar, and switches the page between
 * empty, error and success states as the list reports them. In initView the list is given the view
 * model, the row delegate and the state listener, and then it loads. A retry from a state page
 * asks the list to load again. The binding is created lazily on first access, so onCreateView and
 * the later calls share one instance.
 */
package com.talbetix.soulu.user.ui.mate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.statusbar.UiHelper
import app.widget.rv.PageStateCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper.getStr
import com.talbetix.soulu.user.databinding.UserFragmentMateHisBinding
import com.kingja.loadsir.callback.SuccessCallback

@Route(path = "/user/MateHisFragment")
class MateHisFragment : MultiFragment() {
    /**
     * Inflated from the fragment's own layoutInflater on first use; the inflater passed to
     * onCreateView is not used.
     */
    private val bindingDelegate = lazy { UserFragmentMateHisBinding.inflate(layoutInflater) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Runs when a retry is triggered from a state page.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        binding.recyclerView.loadData()
    }

    private val viewModelDelegate = viewModels<MateHisViewModel>()
    /**
     * Each callback switches the page only when its flag is true; a false flag leaves the current
     * state page in place.
     */
    private val sweetListener = object : PageStateCallback {
        override fun onEmpty(isEmpty: Boolean) {
            if (isEmpty) {
                showCallBack(EmptyCallback::class.java)
            }
        }

        override fun onError(isError: Boolean) {
            if (isError) {
                showCallBack(ErrorCallback::class.java)
            }
        }

        override fun onSuccess(isSuccess: Boolean) {
            if (isSuccess) {
                showCallBack(SuccessCallback::class.java)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load service is registered on the list before the first load, so the state callbacks
        // fired by that load have a page to switch.
        registerLoadService(binding.recyclerView)
        initView()
    }

    private fun initView() {
        UiHelper.showTitleBar(this, getStr(R.string.mate_detail))
        // The view model and row delegate are set before loadData, so the first load has a data
        // source and a row layout.
        binding.recyclerView.setViewModel(viewModel)
        binding.recyclerView.setDelegateType(MateHisItemDelegate::class.java)
        binding.recyclerView.addPageCallBack(sweetListener)
        binding.recyclerView.loadData()
    }

    val binding by bindingDelegate

    val viewModel by viewModelDelegate

}
