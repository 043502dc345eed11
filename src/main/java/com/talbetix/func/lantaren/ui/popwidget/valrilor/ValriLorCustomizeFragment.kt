/*
 * Shows a list of customize items in a recycler view and keeps a load-state overlay in step with
 * it. The list is fetched through the fragment-scoped view model, keyed by the timestamp held in
 * the activity-scoped control view model. It is fetched on view creation, on reload and on footer
 * taps, and the observer replaces the rows with each non-empty result. Clicking an item that has
 * an id records that id in the view model's selectedIds.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talbetix.func.lantaren.databinding.ValriLorFragmentCustomizeBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCusViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.asyncLoadCustomizeList
import app.ui.click2.ClickDispatcher
import com.talbetix.soulu.common.base.MultiLogFragment
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.widget.rv.PageStateCallback

class ValriLorCustomizeFragment : MultiLogFragment() {

    /**
     * Scoped to this fragment, so its list and selected ids go with it, while ctlViewModel is
     * shared by every fragment of the same activity.
     */
    val customizeViewModel by viewModels<ValriLorCusViewModel>()
    val ctlViewModel by activityViewModels<ValriLorCtlViewModel>()
    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root whenever it is
     * called.
     */
    val binding by lazy {
        ValriLorFragmentCustomizeBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // Uses the same timestamp key as the first load and the footer, so a reload asks for the
        // same list again.
        customizeViewModel.asyncLoadCustomizeList(ctlViewModel.timestamp.toString())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before addPageCallBack so showCallBack has a load service to switch.
        registerLoadService(binding.recyclerView)
        binding.recyclerView.setDelegateType(CustomizeDelegate::class.java)
        // Maps the recycler view's own page states onto the load-service overlay; no branch reads
        // the isEmpty flag.
        binding.recyclerView.addPageCallBack(object : PageStateCallback {
            override fun onSuccess(isEmpty: Boolean) {
                showCallBack(SuccessCallback::class.java)
            }

            override fun onEmpty(isEmpty: Boolean) {
                showCallBack(EmptyCallback::class.java)
            }

            override fun onError(isEmpty: Boolean) {
                showCallBack(ErrorCallback::class.java)
            }
        })

        // 观察
        customizeViewModel.cusListData.observe(viewLifecycleOwner) {
            // An empty (or failed) load shows the empty state and leaves the current rows as they
            // are.
            if (it.isNullOrEmpty()) {
                showCallBack(EmptyCallback::class.java)
                return@observe
            }
            // Each load is the room's whole list (it is not paged), so the old rows are dropped
            // first.
            binding.recyclerView.adapter.data.clear()
            binding.recyclerView.adapter.data.addAll(it)
            binding.recyclerView.adapter.notifyDataSetChanged()
            showCallBack(SuccessCallback::class.java)
        }
        // The first load; its result arrives only through the observer above.
        customizeViewModel.asyncLoadCustomizeList(ctlViewModel.timestamp.toString())
        binding.recyclerView.setSweetOnClickListener { _, _, item ->

            if (item is ValriLorCusModel) {
                // Clicks on items that are not this model type, or that have no id, change
                // nothing.
                item.id?.let {
                    customizeViewModel.selectedIds.add(it)
                }
            }
        }

        // The title is the "add" button: a new, empty item at the end of the list.
        binding.titleText.setOnClickListener {
            PartyMonetization.startFromMoreCouponList()
            ClickDispatcher(this, 28).onClick(it)
        }
        // A footer tap refetches with the current timestamp; the observer then either replaces the
        // rows or, on an empty result, shows the empty state over the old ones.
        binding.footerText.setOnClickListener {
            customizeViewModel.asyncLoadCustomizeList(
                ctlViewModel.timestamp.toString()
            )
        }
    }
}
