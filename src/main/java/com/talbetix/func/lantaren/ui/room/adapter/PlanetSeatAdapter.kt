/*
 * Feeds a tag-cloud view with one seat view per LantaRenSeatEntity in seatListData, and uses a
 * lighter seat view class on low-performance devices. Full list changes replace the backing list
 * and notify the cloud. Single-seat updates rebind the existing child view at the same index,
 * which relies on the cloud's children being in list order. Seat clicks go to the fragment with
 * the position the view was created for.
 */
package com.talbetix.func.lantaren.ui.room.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.SystemPerformanceUtils
import com.talbetix.func.lantaren.ui.room.fragment.PlanetSeatListFragment
import com.talbetix.func.lantaren.ui.room.view.BasePlanetSeatView
import com.talbetix.func.lantaren.ui.room.view.PlanetSeatView
import com.talbetix.func.lantaren.ui.room.view.PlanetSeatViewLow
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import tagcloud.TagCloudAdapter

class PlanetSeatAdapter(
    var seatListData: MutableList<LantaRenSeatEntity>,
    private val fragment: PlanetSeatListFragment?,
    private val roomType: Int,
    private val inviteUserId: String?,
    private val lantaRenViewModel: LantaRenViewModel?,
) : TagCloudAdapter() {

    override fun getCount(): Int {
        return seatListData.size
    }

    /**
     * Returns null rather than throwing for a position outside the list.
     */
    override fun getItem(position: Int): Any? {
        return seatListData.getOrNull(position)
    }

    /** A new seat list: the cloud builds its seat views again. */
    fun updateData(list: List<LantaRenSeatEntity>) {
        // The incoming list is copied, so later changes to the caller's list do not reach the
        // adapter.
        seatListData = list.toMutableList()
        notifyDataSetChanged()
    }

    /** Seat [position] changed ([payload] "anim" for a score change): its view is bound again. */
    fun notifyItemChanged(position: Int, payload: Any?) {
        // payload is not used, and the seat is always fully rebound. Nothing happens if the
        // position is out of range or if the child at that index is not a seat view.
        val seat = seatListData.getOrNull(position) ?: return
        (tagCloudView?.getChildAt(position) as? BasePlanetSeatView)?.bindSeat(position, seat)
    }

    /** A golden gift's play image was shown over the seats: every seat view is bound again. */
    fun onGalaxyLevelChanged(playId: Boolean?) {
        // playId is passed on as the payload, which notifyItemChanged ignores.
        for (i in 0 until getCount()) notifyItemChanged(i, playId)
    }

    override fun getView(parent: ViewGroup, position: Int, context: Context): View {
        val seatView: BasePlanetSeatView = if (SystemPerformanceUtils.isLowPer())
            PlanetSeatViewLow(context)
        else
            PlanetSeatView(context)
        seatView.roomType = roomType
        seatView.pk = false
        seatView.inviteUserId = inviteUserId
        seatView.lantaRenViewModel = lantaRenViewModel
        seatView.onSeatClickListener = (object: BasePlanetSeatView.OnSeatClickListener {
            override fun onSeatClick(seatView: BasePlanetSeatView) {
                // position is captured when the view is built, so a later rebind of this view does
                // not change the index reported on click.
                fragment?.onSeatClick(position, seatView)
            }
        })
        seatListData.getOrNull(position)?.let {
            seatView.bindSeat(position, it)
        }
        return seatView
    }
}
