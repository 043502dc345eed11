/*
 * Shows a paged list of income rows in a fragment registered with ARouter. The fragment wires its
 * list widget to IncomeSituationViewModel for data, to IncomeSituationDelegate for the row type
 * and to PageStateListener for page states, then starts the first load. Whole-page states go
 * through showCallBack: loading is shown before each load, and the listener replaces it when a
 * refresh finishes.
 */
package com.talbetix.func.gonghui.ui.income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.BaseApplication
import app.emptystate.LoadingCallback
import app.image.dp
import app.statusbar.UiHelper
import app.widget.rv.OnItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.databinding.FragmentIncomeSituationBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment


@Route(path = "/gonghui/IncomeSituationFragment")
class IncomeSituationFragment : SmartBaseFragment(), OnItemClickListener {

    private val viewModel by viewModels<IncomeSituationViewModel> { IncomeSituationViewModel.Factory() }
    /**
     * Inflated once per fragment instance, so every onCreateView call returns this same root view.
     */
    private val binding by lazy { FragmentIncomeSituationBinding.inflate(layoutInflater) }

    override fun getPageName(): String = "IncomeSituationPage"

    private val listener by lazy { PageStateListener(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiHelper.showTitleBar(this, BaseApplication.context.getString(R.string.incomesitution_1))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Retry path: the loading state is shown again before reloading, so the listener can replace
     * it when the new result arrives.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        showCallBack(LoadingCallback::class.java)
        binding.recyclerView.loadData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widget wraps its own inner RecyclerView, so the padding goes on that inner list
        // rather than on the wrapper.
        binding.recyclerView.binding.recyclerView.setPadding(0, 5.dp,0,5.dp)
        registerLoadService(binding.recyclerView)
        showCallBack(LoadingCallback::class.java)
        binding.recyclerView.setViewModel(viewModel)
        binding.recyclerView.setDelegateType(IncomeSituationDelegate::class.java)
        // The page callback is added before loadData so that the first result reaches the listener
        // and replaces the loading state shown above.
        binding.recyclerView.addPageCallBack(listener)
        binding.recyclerView.loadData()
        binding.recyclerView.setSweetOnClickListener(this)
    }
    override fun onItemClick(view: View, position: Int, data: Any?) {
    }

}
