/*
 * Passes results from room view models into several voice room fragments. The single invoke method
 * casts the fragment and result to the types chosen by [kind] and updates lists, view-model state
 * or per-item views. Every kind other than 0 to 5 reaches the task-gift branch. The seat branch
 * and the ludo branch write into the same seat-list and user map state that the fragment's view
 * model owns. Each path returns Unit.
 */
package app.lantaren.observers

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.event4.NamedTimeEvent
import app.data.TaskGift
import app.freegift.TaskGiftManager
import app.emptystate.EmptyCallback
import com.talbetix.func.lantaren.data.MusicData
import com.talbetix.func.lantaren.data.ProgramData
import com.talbetix.func.lantaren.databinding.ItemRoomTaskGiftBinding
import com.talbetix.func.lantaren.ui.pk.CreatePkListFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorCustomizeFragment
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.LudoSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomTaskGiftFragment
import com.talbetix.soulu.common.event.LudoJoinEvent
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log

/**
 * Observer shared by several voice room fragments; [kind] selects the fragment and the value it handles.
 */
class LantaRenObserver(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Dispatches on [kind]; a fragment or result that does not match the kind throws at its cast.
     */
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val f = fragment as CreatePkListFragment
                val ids = result as List<Long>?
                f.adapter?.submitList(ids)
                // The success or empty callback is chosen only when loadingLiveData holds 2; any
                // other state leaves the shown callback unchanged.
                val state = f.viewModel.loadingLiveData.value
                if (state != null && state == 2) {
                    // Assumes itemsLiveData has a value once loadState is 2; a null value throws
                    // here.
                    if (f.viewModel.itemsLiveData.value!!.isNotEmpty()) {
                        // The choice depends on itemsLiveData, not on the ids list just submitted.
                        f.showCallBack(SuccessCallback::class.java)
                    } else {
                        f.showCallBack(EmptyCallback::class.java)
                    }
                }
            }

            1 -> {
                val f = fragment as ValriLorCustomizeFragment
                val turntables = result as List<Any>?
                f.binding.recyclerView.postData(turntables, true)
            }

            2 -> {
                val f = fragment as BaseSeatListFragment
                // A null seat list throws here before anything is submitted.
                val seats = (result as List<LantaRenSeatEntity>?)!!
                f.submitSeats(seats)
            }

            3 -> {
                val f = fragment as LudoSeatListFragment
                val event = result as LudoJoinEvent
                val roomId = f.lantaRenViewModel.roomInfoLiveData.value?.roomSystemId
                // If both room ids are null they compare equal, and the update still runs.
                if (roomId == event.roomSystemId) {
                    val vm = f.lantaRenViewModel
                    val ids = event.userIds
                    val list = vm.seatList
                    // The map is cleared and rebuilt with each id mapped to itself, so users
                    // absent from this event lose their joined mark.
                    vm.userNameMap.apply {
                        clear()
                        ids.forEach { this[it] = it }
                    }
                    // A seat is flagged isJoinGame only when its userId is a key in the rebuilt
                    // map; a seat whose user is not in the event's list is set false.
                    list.forEach { it.isJoinGame = vm.userNameMap[it.userId] != null }
                    Log.i("[HttpPerformanceEvent]", "updateLudoJoinInfo")
                    // The same mutated list object is posted to notify observers.
                    vm.seatListLiveData.postValue(list)
                }
            }

            4 -> {
                val f = fragment as MusicPlayerFragment
                val music = result as MusicData?
                f.binding.marqueeTextView.text = music?.name
            }

            5 -> {
                val f = fragment as ProgramListDialogFragment
                val event = result as NamedTimeEvent?
                try {
                    val value: ProgramData? = f.programViewModel.programData.value
                    value?.programList?.forEach { item ->
                        if (TextUtils.equals(event!!.name, item.programId)) {
                            val score = item.score ?: "0"
                            // A missing score counts as "0"; for example, a score of "12" with a
                            // time of 3 becomes "15". A non-numeric score throws and is caught
                            // below, and then nothing is posted.
                            item.score = (score.toLong() + event.time).toString()
                            item.likeProgram = true
                        }
                    }
                    // Posts the same object so that observers see the in-place changes; a null
                    // value is posted as null.
                    f.programViewModel.programData.postValue(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val f = fragment as RoomTaskGiftFragment
                val gift = (result as TaskGift?) ?: return Unit
                // indexOf gives -1 when the gift is absent, so no row matches; the branch returns
                // when the list has no value.
                val index = TaskGiftManager.giftListLiveData.value?.indexOf(gift) ?: return Unit

                // Each binding is matched to the gift at the same position in the list.
                f.itemBindings.forEachIndexed { i, binding ->
                    val b = binding as ItemRoomTaskGiftBinding
                    val currentGift = TaskGiftManager.giftListLiveData.value?.getOrNull(i)
                    // The timer shows only on the updated gift's row, and only when that gift's
                    // status is 1.
                    b.time.visibility = if (
                        TaskGiftManager.giftListLiveData.value != null &&
                        currentGift != null &&
                        currentGift.status == 1 &&
                        i == index
                    ) View.VISIBLE else View.GONE

                    // Info shows on every other row whose gift has status 1; rows with any other
                    // status hide both views.
                    b.info.visibility = if (
                        TaskGiftManager.giftListLiveData.value?.getOrNull(i)?.status == 1 &&
                        i != index
                    ) View.VISIBLE else View.GONE
                }
            }
        }
        return Unit
    }
}
