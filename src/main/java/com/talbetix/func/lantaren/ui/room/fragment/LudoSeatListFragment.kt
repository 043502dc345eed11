/*
 * Sets up a game room's seat grid on top of BaseSeatListFragment. It hides the footer, adds 8dp
 * side margins, fixes the third seat frame at 66dp and starts with an eight-column grid. It then
 * follows UserIdsEvent posts from EventBus2 on the main thread and switches the grid's shape
 * according to how many user ids arrive.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import io.reactivex.BackpressureStrategy
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.event5.UserIdsEvent
import app.image.DensityUtils
import app.image.EventBus2
import io.reactivex.android.schedulers.AndroidSchedulers

open class LudoSeatListFragment : BaseSeatListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so any use of it during the base setup already sees
        // 6.
        seatLayoutType = 6

        super.onViewCreated(view, savedInstanceState)
        binding.footerLayout.visibility = View.GONE

        (binding.seatRecyclerView.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(8), 0)
            binding.seatRecyclerView.layoutParams = this
        }

        binding.seatFrame3.layoutParams.apply {
            height = DensityUtils.dpToPx(66)
            binding.seatFrame3.layoutParams = this
        }

        binding.seatRecyclerView.layoutManager = GridLayoutManager(context, 8)


        val subscriber = EventBus2.Holder.instance.observe(UserIdsEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {
                    // Exactly eight ids give one 66dp row of eight columns with the function icon
                    // hidden. Any other count gives a four-column grid 132dp high with the icon
                    // shown, e.g. six ids lay out as four plus two.
                    binding.seatRecyclerView.layoutManager = if (it.userIds.size == 8) {
                        binding.seatRecyclerView.layoutParams.height = DensityUtils.dpToPx(66)
                        binding.iconFunction1.visibility = View.GONE
                        GridLayoutManager(context, 8)
                    } else {
                        binding.seatRecyclerView.layoutParams.height = DensityUtils.dpToPx(66 * 2)
                        binding.iconFunction1.visibility = View.VISIBLE
                        GridLayoutManager(context, 4)
                    }
                }
            }, { it.printStackTrace() })
        addDisposable(subscriber)
    }

    final override fun getSourceTag(): String = "game"
}
