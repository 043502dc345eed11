/*
 * Shows a dialog menu of mic-seat actions whose entries are switched on by boolean flags passed to
 * newInstance. The flags travel in the arguments bundle and are read back in onViewCreated. That
 * method then sets each entry's visibility and click handler, and a pick dismisses the dialog and
 * hands an action key to menuListener. Showing the menu posts FlagEvent(false) on EventBus2, and
 * onDismiss posts FlagEvent(true) unless notifyOnDismiss was cleared first. Every entry except the
 * switch entry and gradientText1 clears it before dismissing, so a pick from those entries
 * suppresses that second event.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talbetix.func.lantaren.databinding.FragmentDialogMicMenuBinding
import com.talbetix.func.lantaren.ui.room.MicMenuListener
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.base.BaseDialogFragment
import app.event4.FlagEvent
import app.image.EventBus2

class MicMenuSheetDialogFragment : BaseDialogFragment() {

    /**
     * Inflated on first access in onCreateView and kept for this fragment instance, so every later
     * access reuses the same view hierarchy.
     */
    private val binding by lazy { FragmentDialogMicMenuBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        binding.root

    /**
     * These flags mirror the arguments bundle and stay false until onViewCreated reads them; each
     * one only decides whether its entry is shown.
     */
    private var onMic = false
    private var takeVisible = false
    private var standVisible = false
    private var switchVisible = false
    private var inviteVisible = false

    private var lockVisible = false
    private var unlockVisible = false

    private var editSeatVisible = false
    private var deleteSeatVisible = false

    /**
     * Public, so a caller can also suppress the FlagEvent(true) sent from onDismiss; the entry
     * click handlers clear it themselves before dismissing.
     */
    var notifyOnDismiss = true

    private val viewModel by activityViewModels<LantaRenViewModel>()

    /**
     * Not stored in the arguments, so a fragment re-created from its arguments has this null until
     * it is set again, and picks then reach no one through the safe call.
     */
    @JvmField var menuListener: MicMenuListener? = null

    companion object {
        /** A menu showing the entries the flags allow, whose picks go to [listener]. */
        @JvmStatic
        fun newInstance(
            isOnMic: Boolean, showTake: Boolean, showStand: Boolean, showSwitch: Boolean, showInvite: Boolean,
            showLock: Boolean, showUnlock: Boolean, showEditSeat: Boolean, showDeleteSeat: Boolean,
            listener: MicMenuListener
        ) = MicMenuSheetDialogFragment().apply {
            // Each key written here must match the key read in onViewCreated, where an absent key
            // reads as false.
            arguments = Bundle().apply {
                putBoolean("isOnMic", isOnMic)
                putBoolean("showTake", showTake)
                putBoolean("showStand", showStand)
                putBoolean("showSwitch", showSwitch)
                putBoolean("showInvite", showInvite)
                putBoolean("showLock", showLock)
                putBoolean("showUnlock", showUnlock)
                putBoolean("showEditSeat", showEditSeat)
                putBoolean("showDeleteSeat", showDeleteSeat)
            }
            menuListener = listener
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Still true for the close entry, the switch entry and any dismissal not caused by an
        // entry click, so those cases post FlagEvent(true).
        if (notifyOnDismiss) {
            EventBus2.Holder.instance.post(FlagEvent(true))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no bundle was set, for example when the fragment was built
        // without newInstance; the dialog then closes before any entry is set up and before
        // FlagEvent(false) is posted.
        try {
            onMic = requireArguments().getBoolean("isOnMic", false)
            takeVisible = requireArguments().getBoolean("showTake", false)
            standVisible = requireArguments().getBoolean("showStand", false)
            switchVisible = requireArguments().getBoolean("showSwitch", false)
            inviteVisible = requireArguments().getBoolean("showInvite", false)
            lockVisible = requireArguments().getBoolean("showLock", false)
            unlockVisible = requireArguments().getBoolean("showUnlock", false)
            deleteSeatVisible = requireArguments().getBoolean("showDeleteSeat", false)
            editSeatVisible = requireArguments().getBoolean("showEditSeat", false)
        } catch (_: Exception) {
            dismissAllowingStateLoss()
            return
        }

        // Posted only after the arguments have loaded, pairing with the FlagEvent(true) that
        // onDismiss sends while notifyOnDismiss is still set.
        EventBus2.Holder.instance.post(FlagEvent(false))

        binding.run {
            gradientText10.visibility = if (takeVisible) View.VISIBLE else View.GONE
            gradientText10.setOnClickListener {
                // Cleared before dismissing, because dismissAllowingStateLoss runs onDismiss at
                // once on the main thread.
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                // The action key is the view's tag from the layout; for an untagged view, Kotlin's
                // toString on a null Any? yields the string "null".
                menuListener?.onMenuClick(gradientText10.tag.toString())
            }

            gradientText8.visibility = if (standVisible) View.VISIBLE else View.GONE
            gradientText8.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                menuListener?.onMenuClick(gradientText8.tag.toString())
            }
            gradientText7.visibility = if (standVisible) View.VISIBLE else View.GONE
            gradientText7.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                menuListener?.onMenuClick(gradientText7.tag.toString())
            }

            // When inviteVisible is set, exactly one invite entry shows, chosen by onMic: with
            // onMic false, menuInvite2 shows and menuInvite1 is gone. With inviteVisible false,
            // both are gone.
            menuInvite1.visibility = if (inviteVisible && onMic) View.VISIBLE else View.GONE
            menuInvite2.visibility = if (inviteVisible && !onMic) View.VISIBLE else View.GONE
            menuInvite1.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                menuListener?.onMenuClick(binding.menuInvite1.tag.toString())
            }
            menuInvite2.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                menuListener?.onMenuClick(binding.menuInvite2.tag.toString())
            }
            gradientText9.visibility = if (switchVisible) View.VISIBLE else View.GONE
            gradientText9.setOnClickListener {
                // This entry leaves notifyOnDismiss true, so onDismiss still posts
                // FlagEvent(true), and the listener gets the fixed key "switch" rather than a tag.
                dismissAllowingStateLoss()
                menuListener?.onMenuClick("switch")
            }
            gradientText6.visibility = if (lockVisible) View.VISIBLE else View.GONE
            gradientText6.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                menuListener?.onMenuClick(gradientText6.tag.toString())
            }
            gradientText11.visibility = if (unlockVisible) View.VISIBLE else View.GONE
            gradientText11.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                // Sends a fixed key instead of the view's tag, as the delete and edit entries
                // below also do.
                menuListener?.onMenuClick("unlock_mic_seat")
            }

            // Seat delete/edit entries are hidden in game-type rooms
            deleteSeatTag.visibility =
                if (deleteSeatVisible && viewModel.roomInfoLiveData.value?.isRoomGameType() != true) View.VISIBLE else View.GONE
            deleteSeatTag.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                menuListener?.onMenuClick("delete_mic_seat")
            }

            // When roomInfoLiveData has no value yet, the safe call yields null, which is not
            // true, so the entry follows editSeatVisible alone; the delete entry above behaves the
            // same way.
            editSeatTag.visibility =
                if (editSeatVisible && viewModel.roomInfoLiveData.value?.isRoomGameType() != true) View.VISIBLE else View.GONE
            editSeatTag.setOnClickListener {
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                menuListener?.onMenuClick("edit_mic_seat")
            }

            // Only closes the menu: no key reaches menuListener and notifyOnDismiss stays set, so
            // FlagEvent(true) is posted.
            gradientText1.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
