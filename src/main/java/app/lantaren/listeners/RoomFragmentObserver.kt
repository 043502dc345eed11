/*
 * Acts as the value callback for three fragments, with the type code choosing one. Type 0
 * dismisses a RoomEffectFragment when a PkSeatsState's pkId matches the current roomSystemId. Type
 * 1 scrolls a RoomMsgFragment to the bottom. Any other type redraws a SeatListFragment's PK state
 * from a nullable PkInfo. In that last branch the header views, the adapter's team mode and each
 * seat's pkTeam are all aligned with the same pkInfo, and seatListLiveData is reposted only when
 * some seat's team changed.
 */
package app.lantaren.listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.event4.EmptyEventSeven
import app.event4.PkSeatsState
import app.miniprofile.LantaRenClickListener
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.PkInfo
import com.tencent.mars.xlog.Log

class RoomFragmentObserver(private val fragment: Fragment, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> with(fragment as RoomEffectFragment) {
                // With no room info loaded the right side is null, so the fragment stays open
                // unless pkId is also null.
                if ((p1 as PkSeatsState).pkId == lantaRenViewModel.roomInfoLiveData.value?.roomSystemId) {
                    dismissAllowingStateLoss()
                }
            }
            1 -> {
                val emptyEventSeven = p1 as EmptyEventSeven
                with(fragment as RoomMsgFragment) {
                    val _activity = activity
                    // Only a finishing activity skips the scroll; a null activity does not stop
                    // scrollToBottom.
                    if (_activity!= null && _activity.isFinishing) {
                        return
                    }
                    Log.i(RoomMsgFragment.TAG, "scrollToPosition: -----------")
                    scrollToBottom()
                }
            }
            else -> with(fragment as SeatListFragment) {
                // A null pkInfo is handled the same as a non-PK room.
                val pkInfo = p1 as PkInfo?
                if (pkInfo != null && pkInfo.isPkRoom()) {
                    binding.avatarImage1.setBackgroundResource(R.drawable.ic_seat_area_pk_blue_70)
                    binding.avatarImage2.setBackgroundResource(R.drawable.ic_seat_area_pk_red_70)
                    binding.subtitleText.text = pkInfo.pkPunishment
                    binding.pkScoreView.setScores(pkInfo.blueScore, pkInfo.redScore)
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.pkScoreView.visibility = View.VISIBLE
                    binding.seatFrame2.visibility = View.VISIBLE
                    // The click listener is set only in PK mode and is not removed when the frame
                    // is hidden again.
                    binding.seatFrame2.setOnClickListener(LantaRenClickListener(fragment, 6))
                } else {
                    binding.avatarImage1.setBackgroundResource(R.drawable.ic_seat_area_start)
                    binding.avatarImage2.setBackgroundResource(R.drawable.ic_seat_area_end)
                    binding.subtitleText.visibility = View.GONE
                    binding.pkScoreView.visibility = View.GONE
                    binding.seatFrame2.visibility = View.GONE
                }
                // Runs after either branch, so the stop button always reflects the header state
                // just drawn.
                updateStopPkButton()

                // 通知适配器刷新team背景绘制
                seatAdapter?.let { adapter ->
                    val teamMode = pkInfo?.isPkRoom() == true
                    // 只在team模式发生变化时才通知适配器
                    if (teamMode != adapter.teamMode) {
                        adapter.teamMode = teamMode
                        adapter.notifyDataSetChanged()
                    }
                }

                val seatList = lantaRenViewModel.seatList
                var needsRefresh = false
                // assignPkTeam changes each seat in place, so the old team has to be read before
                // the call. Any seat whose pkTeam differs afterwards sets needsRefresh.
                for (e in seatList) {
                    val oldTeam = e.pkTeam
                    lantaRenViewModel.assignPkTeam(e, pkInfo)
                    if (oldTeam != e.pkTeam) {
                        needsRefresh = true
                    }
                }
                if (needsRefresh) {
                    Log.i("[HttpPerformanceEvent]", "updatePkStatus")
                    // The same list instance is posted again; LiveData still notifies its
                    // observers even though the reference is unchanged.
                    lantaRenViewModel.seatListLiveData.postValue(seatList)
                }

                return
            }
        }
    }
}
