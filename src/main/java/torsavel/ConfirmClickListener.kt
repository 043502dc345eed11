/*
 * Routes clicks from several screens through one View.OnClickListener, choosing the behaviour by
 * an integer action code fixed at construction and casting the stored target to the type that code
 * expects. Each branch works on its target's own state: dismissing dialogs, opening screens, or
 * starting coroutines in the target's lifecycle or view-model scope. A target that does not match
 * its code throws ClassCastException only when clicked, and any code outside 0 to 9 takes the else
 * branch.
 */
package torsavel

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dispatch.executeDeleteCoroutine
import app.dispatch.StoreMusicListSuspend
import app.gift.drop.InputNumDialog
import app.util.TimeUtils2
import com.talbetix.func.lantaren.dialog.NewbieSeedResultDialogFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkListFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorAuthorityFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.DataViewHolder
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.adapter.ProgramListAdapter
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The target is held as Any and cast inside onClick, so the pairing of target and action is
 * checked at click time, not at construction.
 */
class ConfirmClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val popup = target as MonthlyRechargePopup
                // Released is checked again after the callback because the callback itself may
                // release the popup, and hiding is skipped in that case.
                if (popup.released) return
                popup.pendingCallback?.invoke()
                if (!popup.released) {
                    popup.cancelAnimations()
                    popup.hideImmediately()
                }
            }
            1 -> {
                val dialog = target as InputNumDialog
                // The predicate trims spaces and control characters at both ends, so " 12\n"
                // becomes "12".
                val text = dialog.editText.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(text)) {
                    // The listener is asserted non-null, and this runs only for non-empty input,
                    // so an empty entry leaves the dialog open.
                    dialog.listener!!.onNumberEntered(text)
                    dialog.editText.setText("")
                    dialog.dismiss()
                }
                // This runs on both paths, clearing the field even when the entry was empty and
                // the dialog stays open.
                dialog.editText.setText(null as CharSequence?)
            }
            2 -> {
                val fragment = target as NewbieSeedResultDialogFragment
                fragment.dismissAllowingStateLoss()
            }
            3 -> {
                val fragment = target as CreateOrEditRoomFragment
                fragment.showPhotoSourceDialog()
            }
            4 -> {
                val fragment = target as CreatePkFragment
                // A global click-time check keeps rapid taps from opening the list twice.
                if (!TimeUtils2.isClickTooFast()) {
                    CreatePkListFragment.Launcher.launch(
                        fragment.requireContext(),
                        fragment.roomInfo?.roomSystemId,
                        2,
                        fragment.getString(R.string.pk_duration),
                        fragment.pkViewModel.durationLiveData.value
                    )
                }
            }
            5 -> {
                val fragment = target as ValriLorAuthorityFragment
                // This throttle is keyed to the clicked view.
                if (!TimeUtils2.isViewClickTooFast(v)) {
                    // submitAuth runs in the fragment's lifecycleScope, so it is cancelled when
                    // that lifecycle is destroyed.
                    fragment.lifecycleScope.launch { fragment.submitAuth() }
                }
            }
            6 -> {
                val viewHolder = target as DataViewHolder
                val data = viewHolder.model
            }
            7 -> {
                val activity = target as MusicListActivity
                val flag = MusicListActivity.DEFAULT_FLAG
                val model = activity.musicViewModel
                // The pending items are filtered synchronously before the list is replaced, so the
                // IO delete works on this snapshot.
                val currentSelectedList = model.musicList.value?.filter { it.pendingDelete }
                model.viewModelScope.launch(Dispatchers.IO) { executeDeleteCoroutine(currentSelectedList) }
                val newList = model.musicList.value?.filter { !it.pendingDelete } ?: emptyList()
                model.updateMusicList(newList)
                val currentMusicId = model.currentMusic.value?.id
                // With tracks A, B and C, A deleted and B playing, B is found at index 0; if the
                // playing track was deleted the result is -1, playback stops and the index resets
                // to 0.
                val newIndex = newList.indexOfFirst { it.id == currentMusicId }
                if (newIndex > -1) {
                    model.currentIndex = newIndex
                } else {
                    model.stop()
                    model.currentIndex = 0
                }
                // getOrNull yields null for an empty list, which is then marked with play state
                // -1.
                model.setCurrentMusic(newList.getOrNull(model.currentIndex))
                if (newList.isEmpty()) model.setPlayState(-1)
                // The surviving list is stored on the IO dispatcher, off the main thread.
                model.viewModelScope.launch(Dispatchers.IO, block = StoreMusicListSuspend(newList, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                ReportBuilder().eventName("delete_act").refer(activity.referPage).send()
            }
            8 -> {
                val fragment = target as MicMenuSheetDialogFragment
                fragment.notifyOnDismiss = false
                // The chosen menu item is identified by the clicked view's tag as a string.
                fragment.menuListener?.onMenuClick(v.tag.toString())
                fragment.dismissAllowingStateLoss()
            }
            9 -> {
                val fragment = target as ProgramListDialogFragment
                // The null check comes first because requireActivity throws once the fragment is
                // detached.
                if (fragment.activity == null || fragment.requireActivity().isFinishing) return
                if (!TimeUtils2.isClickTooFast()) {
                    var isolineadd = false
                    fragment.programViewModel.programData.value?.let { isolineadd = it.openStaus }
                    // With no programData value the defaults are a closed state and a maximum of
                    // 15.
                    var maxcount = 15
                    fragment.programViewModel.programData.value?.let { maxcount = it.maxCount }
                    // Remaining slots: a maximum of 15 with 12 adapter items passes 3, and the
                    // result is zero or negative once the adapter holds that many or more.
                    val maxSize = maxcount - fragment.adapter.itemCount
                    val roomid = fragment.roomId
                    val owner: String? = fragment.lazySecond.value as String?
                    val dialogFragment = ProgramEditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param_room_system_id", roomid)
                    bundle.putBoolean("param_isolineadd", isolineadd)
                    bundle.putString("param_room_homeownerId", owner)
                    bundle.putInt("param_room_maxcount", maxSize)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(fragment.childFragmentManager, "ProgramEditDialogFragment")
                }
            }
            else -> {
                val fragment = target as RoomMessageManagerFragment
                fragment.settingViewModel.toggleFlag(4)
            }
        }
    }
}
