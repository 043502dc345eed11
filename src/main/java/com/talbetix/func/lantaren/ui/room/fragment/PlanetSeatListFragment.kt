/*
 * Shows the room's seats in a tag cloud through a PlanetSeatAdapter and keeps that adapter in step
 * with two view models shared with the host activity. The adapter is built once in onViewCreated
 * from whatever seat list is current. After that, LiveData observers push new seat lists, a
 * score-board signal and gift play ids into it, and every FlagEvent on the event bus re-sends the
 * latest seat list. Seat clicks are passed on to lantaRenActivity only while that field is
 * non-null.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import io.reactivex.BackpressureStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.image.EventBus2
import com.talbetix.func.lantaren.databinding.FragmentPlanetSeatListBinding
import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.adapter.PlanetSeatAdapter
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import app.event4.FlagEvent
import app.util.ToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers

class PlanetSeatListFragment : BaseFragment(), LantaRenSeatAdapter.OnSeatClickListener {

    /**
     * The Lazy is kept as its own field so isInitialized() can check for inflation without forcing
     * it.
     */
    val bindingDelegate = lazy { FragmentPlanetSeatListBinding.inflate(layoutInflater) }
    val binding by bindingDelegate
    private val listType = 1

    val giftViewModel: GiftViewModel by activityViewModels()
    val lantaRenViewModel: LantaRenViewModel by activityViewModels()
    /**
     * Falls back to an empty string when the "user_id" argument is missing.
     */
    private val currentUserId: String by lazy {
        arguments?.getString("user_id") ?: ""
    }
    var seatAdapter: PlanetSeatAdapter? = null
    var lantaRenActivity: LantaRenActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tagCloudView.apply {
            autoScrollMode = 1
            setOnTagClickListener(object : TagCloudView.OnTagClickListener {})

            // The adapter gets a mutable copy of the current seat list, or an empty one if nothing
            // has been posted yet. The observer below then delivers the latest value once the view
            // lifecycle is active.
            val adapter = PlanetSeatAdapter(
                (lantaRenViewModel.seatListLiveData.value ?: emptyList()).toMutableList(),
                this@PlanetSeatListFragment,
                listType,
                currentUserId,
                lantaRenViewModel
            )
            setAdapter(adapter)
            seatAdapter = adapter
        }
        // Only a non-null value matters: it triggers a partial rebind of item 0 with the "anim"
        // payload, and the score-board value itself is not passed on.
        lantaRenViewModel.scoreBoardLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            seatAdapter?.notifyItemChanged(0, "anim")
        }
        lantaRenViewModel.seatListLiveData.observe(viewLifecycleOwner) {
            // A null list clears the adapter rather than leaving stale seats on screen.
            if (it == null) {
                seatAdapter?.updateData(emptyList())
            } else {
                seatAdapter?.updateData(it)
            }
        }
        giftViewModel.showGiftPlayImageLiveData.observe(viewLifecycleOwner) {
            seatAdapter?.onGalaxyLevelChanged(playId = it)
        }
        // Events are delivered on the main-thread scheduler
        val disposable = EventBus2.Holder.instance.observe(FlagEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The event's contents are ignored, and the adapter is refilled from the seat list
                // the view model currently holds.
                seatAdapter?.updateData(lantaRenViewModel.seatListLiveData.value ?: emptyList())
            }
        addDisposable(disposable)
    }

    override fun onSeatClick(position: Int, view: View?) {
        // A position of -1 or a missing view is not forwarded, but the debug toast still shows on
        // every click.
        if (position != -1 && view != null) {
            lantaRenActivity?.onSeatClick(position, view)
        }
        ToastHelper.showDebugToast()
    }
}
