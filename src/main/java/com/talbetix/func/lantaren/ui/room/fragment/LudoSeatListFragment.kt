package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.event5.UserIdsEvent
import app.image.DensityUtils
import app.image.EventBus2

open class LudoSeatListFragment : BaseSeatListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be set before super.onViewCreated so the base class builds the seats with layout
        // type 6.
        seatLayoutType = 6

        super.onViewCreated(view, savedInstanceState)
        binding.headerView.visibility = View.GONE

        (binding.seatRecycler.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(8), 0)
            binding.seatRecycler.layoutParams = this
        }

        binding.avatarHeader.layoutParams.apply {
            height = DensityUtils.dpToPx(66)
            binding.avatarHeader.layoutParams = this
        }

        // Starts with eight columns. The UserIdsEvent handler below can switch it.
        binding.seatRecycler.layoutManager = GridLayoutManager(context, 8)


        val flowable = EventBus2.Holder.instance.toFlowable(UserIdsEvent::class.java)
            .observeOn(ud.u5d0_2.א())
        val subscriber = je.u5d2<UserIdsEvent>({
            it?.let {
                // With exactly 8 ids the grid is one row of 8 at 66dp with the function icon
                // hidden. With any other count it becomes 4 columns at 132dp (2 × 66) with the
                // icon shown.
                binding.seatRecycler.layoutManager = if (it.ids.size == 8) {
                    binding.seatRecycler.layoutParams.height = DensityUtils.dpToPx(66)
                    binding.iconFunction1.visibility = View.GONE
                    GridLayoutManager(context, 8)
                } else {
                    binding.seatRecycler.layoutParams.height = DensityUtils.dpToPx(66 * 2)
                    binding.iconFunction1.visibility = View.VISIBLE
                    GridLayoutManager(context, 4)
                }
            }
        }, zd.u5d0_2.ה)
        flowable.subscribe(subscriber)
        // Registered so the subscription is disposed along with the fragment's other disposables.
        addDisposable(subscriber)
    }

    final override fun getSourceTag(): String = "game"
}
