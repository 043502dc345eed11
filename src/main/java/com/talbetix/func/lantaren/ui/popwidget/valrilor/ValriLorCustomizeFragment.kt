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
import com.talbetix.soulu.common.base.MultiLogFragment
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.widget.rv.PageStateCallback

class ValriLorCustomizeFragment : MultiLogFragment() {

    val customizeViewModel by viewModels<ValriLorCusViewModel>()
    /**
     * Scoped to the activity, so the timestamp is the one shared with other fragments of the same
     * activity.
     */
    val ctlViewModel by activityViewModels<ValriLorCtlViewModel>()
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
        // Reload asks for the list again with the same shared timestamp, sent as a string.
        customizeViewModel.asyncLoadCustomizeList(ctlViewModel.timestamp.toString())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setStateCallback so showCallBack has a load service to switch.
        registerLoadService(binding.recyclerView)
        binding.recyclerView.setDelegateType(CustomizeDelegate::class.java)
        binding.recyclerView.setStateCallback(object : PageStateCallback {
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
            // Any empty batch shows the empty state and leaves the current models and load-more
            // state as they are.
            if (it.data.isEmpty()) {
                showCallBack(EmptyCallback::class.java)
                return@observe
            }
            // OP_CREATE means a fresh load, so the old rows are dropped first. Any other status
            // appends the batch after the rows already shown.
            if (it.status == ValriLorCusViewModel.OP_CREATE) {
                binding.recyclerView.models.clear()
            }
            binding.recyclerView.models.addAll(it.data)
            binding.recyclerView.notifyDataSetChanged()
            // Once the batch is marked as the end, load-more is switched off, so no further page
            // is requested.
            binding.recyclerView.loadMoreModule.isEnableLoadMore = !it.isEnd
            // Ends the load-more spinner for this batch, whatever the isEnd value.
            binding.recyclerView.loadMoreModule.loadMoreComplete()
        }
        customizeViewModel.asyncLoadCustomizeList(ctlViewModel.timestamp.toString())
        binding.recyclerView.setSweetOnClickListener { _, item ->

            if (item is ValriLorCusModel) {
                item.id?.let {
                    // Only items with a non-null id are recorded as selected.
                    customizeViewModel.selectedIds.add(it)
                }
            }
        }

        binding.titleText.setOnClickListener {
            PartyMonetization.startFromMoreCouponList()
        }
        // Tapping the footer requests the list again with the current timestamp.
        binding.footerText.setOnClickListener {
            customizeViewModel.asyncLoadCustomizeList(
                ctlViewModel.timestamp.toString()
            )
        }
    }
}
