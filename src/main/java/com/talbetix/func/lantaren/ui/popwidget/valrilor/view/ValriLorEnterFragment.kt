/*
 * Shows an entry view whose layout binding is created lazily and returned as the fragment's view.
 * Once that view exists, the fragment subscribes to two queue event types and to visibility events
 * on the shared event bus. Each subscription becomes a buffered Flowable delivered on the main
 * thread and is handed to addDisposable. The fragment also watches the activity-scoped control
 * view model's loading state. A load error hides the whole entry.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.view

import io.reactivex.BackpressureStrategy
import app.image.EventBus2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talbetix.func.lantaren.databinding.FragmentValriLorEnterBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorEnterViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.base.MultiLogFragment
import app.event5.VisibilityEvent
import app.dispatch.DispatchingCallback
import app.valrilor.queue.ValriLorEventTypeB
import io.reactivex.android.schedulers.AndroidSchedulers
import app.valrilor.queue.ValriLorEventTypeA

/**
 * 幸运转盘(小)
 */
class ValriLorEnterFragment : MultiLogFragment() {

    /**
     * Lazy, so the binding is built on first access, which onCreateView triggers, and every later
     * use, such as onLoadError, reaches that same root view.
     */
    val binding by lazy { FragmentValriLorEnterBinding.inflate(layoutInflater) }
    val enterViewModel by viewModels<ValriLorEnterViewModel>()
    /**
     * activityViewModels shares these instances with the host activity and its other fragments,
     * while enterViewModel is scoped to this fragment alone.
     */
    val ctlViewModel by activityViewModels<ValriLorCtlViewModel>()
    val lantaRenViewModel by activityViewModels<LantaRenViewModel>()

    var isSpinning = false

    private var spinResult: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing here rather than in onCreate ties the event handling to a fragment that
        // already has its view and binding.
        subscribeGameEvents()

        subscribeRoomEvents()
        // BUFFER queues every event instead of dropping any when the main thread falls behind.
        // Each visibility event gets a new DispatchingCallback built with this fragment.
        addDisposable(
            EventBus2.Holder.instance.observe(VisibilityEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { DispatchingCallback(this, 24).invoke(it) }
        )
        // Observes with the view lifecycle as owner, so callbacks stop when this fragment's view
        // is destroyed.
        ctlViewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingChanged)
    }

    private fun subscribeRoomEvents() {
        addDisposable(
            EventBus2.Holder.instance.observe(ValriLorEventTypeA::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
    }

    private fun subscribeGameEvents() {
        addDisposable(
            EventBus2.Holder.instance.observe(ValriLorEventTypeB::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
    }

    private fun onLoadingChanged(value: Boolean?) {
    }

    /** The entry's data failed to load: the entry is hidden. */
    fun onLoadError() {
        // GONE also removes the entry from layout, so surrounding views take up its space.
        binding.root.visibility = View.GONE
    }

    override fun logPageEvent(): Boolean {
        return false
    }

}
