/*
 * Hosts a list of recommended items inside a loading-state wrapper. onViewCreated sets a wrapping
 * flexbox layout, the row delegate and the page callbacks, observes the ViewModel's list, wires
 * clicks, and then starts the first load. The load takes the timestamp held by the activity-scoped
 * ValriLorCtlViewModel, and onReload repeats the same call. Each click is throttled and then runs
 * a ValriLorClickAction in the fragment's lifecycle scope.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.util.TimeUtils2
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.load
import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.talbetix.func.lantaren.databinding.ValriLorFragmentRecommendBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorRecommendViewModel
import com.talbetix.soulu.common.base.MultiLogFragment
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.launch
import com.talbetix.soulu.common.widget.rvs.ClickHandler
import app.widget.rv.PageStateCallback

/**
 * Recommended-pan tab of the lucky pan settings sheet; shows a flex-wrapped list whose clicks run
 * ValriLorClickAction.
 */
class ValriLorRecommendFragment : MultiLogFragment() {
    /**
     * Created on first access and kept for the fragment's lifetime, so onCreateView and
     * onViewCreated work on the same views.
     */
    private val bindingLazy by lazy { ValriLorFragmentRecommendBinding.inflate(layoutInflater) }

    val binding: ValriLorFragmentRecommendBinding
        get() = bindingLazy

    private val recommendViewModel by viewModels<ValriLorRecommendViewModel>()
    /**
     * Activity scope shares this ViewModel, and its timestamp, with the other fragments of the
     * same activity.
     */
    val ctlViewModel by activityViewModels<ValriLorCtlViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // Issues the same request as the first load in onViewCreated, reading the timestamp again
        // at call time.
        recommendViewModel.load(ctlViewModel.timestamp.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps the recycler view in a load service so that showCallBack can swap it for the
        // empty, error or success views.
        registerLoadService(binding.recyclerView)

        // Items run left to right and wrap to a new line when a line is full, packed to the start
        // and top of each line, so rows of different widths flow like tags.
        val layoutManager =
            FlexboxLayoutManager(binding.recyclerView.binding.recyclerView.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

        binding.recyclerView.binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setDelegateType(RecommendViewDelegate::class.java)
        // Each page state maps to one load-state view, whether or not it came from a refresh.
        binding.recyclerView.addPageCallBack(object : PageStateCallback {
            override fun onEmpty(isRefresh: Boolean) {
                showCallBack(EmptyCallback::class.java)
            }

            override fun onError(isRefresh: Boolean) {
                showCallBack(ErrorCallback::class.java)
            }

            override fun onSuccess(isRefresh: Boolean) {
                showCallBack(SuccessCallback::class.java)
            }
        })
        recommendViewModel.recommendListData.observe(viewLifecycleOwner) {
            binding.recyclerView.postData(it, true)
        }

        binding.recyclerView.setSweetOnClickListener(object : ClickHandler {
            override fun onClick(view: View, position: Int, item: Any?) {
                val data = item
                // A tap that comes too soon after the last one on the same view is dropped before
                // any work starts.
                if (TimeUtils2.isViewClickTooFast(view)) return
                // Because it runs in lifecycleScope, the action is cancelled if the fragment is
                // destroyed while it is still running.
                lifecycleScope.launch {
                    ValriLorClickAction(this@ValriLorRecommendFragment, data).run()
                }
            }
        })
        lifecycleScope.launch {
            // The list observer is registered above, before this first request is made.
            recommendViewModel.load(ctlViewModel.timestamp.toString())
        }
    }
}
