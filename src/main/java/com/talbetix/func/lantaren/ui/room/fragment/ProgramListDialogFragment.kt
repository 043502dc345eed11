/*
 * Shows a room's program list as a bottom-anchored dialog and turns ProgramViewModel results into
 * list updates, toasts and follow-up dialogs. Loading goes through fetchPrograms: onResume asks
 * for a non-forced load, and two event-bus events ask for a forced one, each passing the room id
 * and whether the user may manage programs. The programData observer feeds the adapter, and the
 * programId observer opens a gift list for the matching program. Tapping the header or empty text
 * opens a confirmation dialog through showProgramDialog. The fragment expects arguments from
 * newInstance; without a room id nothing is loaded.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.databinding.FragmentDialogProgramListBinding
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker
import com.talbetix.func.lantaren.ui.room.adapter.ProgramListAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import app.event4.EmptyEventSix
import app.event4.NamedTimeEvent
import app.lantaren.listeners.ProgramConfirmClickListener
import app.wallet.ui3.BuyClickListener
import app.wallet.ui3.CoinSellerClickListener
import androidx.lifecycle.ViewModelProvider
import app.gift.wish.DeferredValue
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2

class ProgramListDialogFragment : BaseDialogFragment() {
    private val lantaRenViewModel by activityViewModels<LantaRenViewModel>()

    /**
     * Lazy, so the content view set in onCreateDialog and the click listeners set after it share
     * one inflated binding.
     */
    val binding by lazy {
        FragmentDialogProgramListBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment, so program state lives only as long as the dialog; a factory of
     * another type fails with ClassCastException on first access.
     */
    val programViewModel by viewModels<ProgramViewModel>(factoryProducer = { PhotoLazyProvider(11).invoke() as ViewModelProvider.Factory })
    val userListViewModel by activityViewModels<LantaRenUserListViewModel>()

    /**
     * Null when there are no arguments or the key is absent; fetchPrograms then does nothing and
     * openGiftListDialog passes null as roomId.
     */
    val roomId: String? by lazy {
        arguments?.getString("param_room_system_id")
    }

    // Owner avatar, owner id and owner name from the arguments, read by the program rows' actions.
    val lazyFirst: Lazy<Any?> = lazy { arguments?.getString("param_room_headAvatar") }
    val lazySecond: Lazy<Any?> = lazy<Any?>(DeferredValue(this, 11))
    /**
     * Gives an empty string when the key is missing, but null when the fragment has no arguments
     * at all.
     */
    val lazyThird: Lazy<Any?> = lazy { arguments?.getString("param_room_homeownerName", "") }

    val adapter: ProgramListAdapter by lazy {
        // A row's button goes to CoinSellerClickListener and a long press to BuyClickListener,
        // each in its program-list kind.
        ProgramListAdapter(CoinSellerClickListener(this, 1), BuyClickListener(this, 2))
    }

    /**
     * Each showProgramDialog call replaces this reference.
     */
    var currentDialog: CommonDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or it has no
        // effect.
        setStyle(STYLE_NORMAL, R.style.ScreenDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // The dialog takes the binding root directly as its content view, so nothing here
            // depends on onCreateView.
            setContentView(binding.root)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }.let {
                    // Writing the edited copy back through setAttributes is what applies the
                    // full-width, content-height size.
                    attributes = it
                }
                setGravity(Gravity.BOTTOM)
            }

            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = this@ProgramListDialogFragment.adapter
            }

            // Observers are tied to the fragment's lifecycle; the count in the toast is the size
            // of the list loaded at that moment, which is null before the first load.
            programViewModel.subscribeResult.observe(this@ProgramListDialogFragment) { result ->
                result?.let {
                    if (it.isSuccess) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.program_list_14).format(programViewModel.programData.value?.programList?.size),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            programViewModel.unsubscribeResult.observe(this@ProgramListDialogFragment) { result ->
                result?.let {
                    if (it.isSuccess) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.program_list_17).format(programViewModel.programData.value?.programList?.size),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            programViewModel.errorMessage.observe(this@ProgramListDialogFragment) { msg ->
                msg?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            }

            // When no loaded program has this id, as before the first load, nothing opens; with
            // duplicate ids the first match wins.
            programViewModel.programId.observe(this@ProgramListDialogFragment) { id ->
                val program = programViewModel.programData.value?.programList?.find { it.programId == id }
                program?.let { openGiftListDialog(it).show(childFragmentManager, null) }
            }

            // A null value is skipped, so the rows shown earlier stay on screen.
            programViewModel.programData.observe(this@ProgramListDialogFragment) { list ->
                if (list != null) {
                    adapter.submitList(list.programList)
                }
            }

            programViewModel.joinResult.observe(this@ProgramListDialogFragment) { result ->
                result?.let {
                    if (it.isSuccess) {
                        Toast.makeText(requireContext(), getString(R.string.program_list_19), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // These four views open the dialog with its defaults: no program and not in setting
            // mode.
            binding.iconView.setOnClickListener {
                showProgramDialog()
            }

            binding.titleText.setOnClickListener {
                showProgramDialog()
            }

            binding.countText.setOnClickListener {
                showProgramDialog()
            }

            binding.emptyText.setOnClickListener {
                showProgramDialog()
            }

            addDisposable(
                EventBus2.Holder.instance.observe(EmptyEventSix::class.java)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // The isAdded check keeps a late event from loading programs for a
                        // detached fragment.
                        if (isAdded) {
                            fetchPrograms(true)
                        }
                    }
            )

            // This event triggers the same forced reload as the previous subscription.
            addDisposable(
                EventBus2.Holder.instance.observe(NamedTimeEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        if (isAdded) {
                            fetchPrograms(true)
                        }
                    }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the dialog comes back to the foreground and lets the view model decide
        // whether a load is needed.
        fetchPrograms(false)
    }

    /**
     * With the defaults, the dialog has title 13, no message, a cancel button and positive button
     * 24; with isSetting true it has title 15, message 16 and buttons 27 and 26. The confirm
     * listener receives this fragment, the mode and the program.
     */
    fun showProgramDialog(
        data: ProgramItem? = null, isSetting: Boolean = false
    ) {
        currentDialog = CommonDialog.Builder(context).setBlackBackground()
            .setTitle(if (isSetting) R.string.program_list_15 else R.string.program_list_13)
            .setCancelable(true).run {
                // Both branches return the builder, so the chain goes on whichever mode is chosen.
                if (isSetting) {
                    setMessage(R.string.program_list_16)
                } else {
                    this
                }
            }.setButtonOrientation(LinearLayout.VERTICAL)
            .setNegativeButton(if (isSetting) R.string.program_list_27 else R.string.delete_tag_cancel)
            .setPositiveButton(
                if (isSetting) R.string.program_list_26 else R.string.program_list_24,
                ProgramConfirmClickListener(this, isSetting, data)
            )
            .setOnDismissListener(GenderDismissListener(1))
            .setOnShowListener(GenderShowListener(1)).show()
    }

    /**
     * Builds the dialog without showing it; the caller shows it in childFragmentManager. The cast
     * throws when navigation returns null or another type.
     */
    fun openGiftListDialog(item: ProgramItem): BottomSheetDialogFragment {
        return Router.getInstance().build(
            "/tt_gift_func" + "/GiftListDialogFragment"
        ).withString("roomId", roomId).withString(
            "refer", "chatroom"
        ).withString("programId", item.programId).withString(
            "program_name", item.content
        ).withBoolean("showProfile", true).navigation() as BottomSheetDialogFragment
    }

    fun canManagePrograms(): Boolean {
        // Because && binds tighter than ||, an owner always gets true, while an administrator also
        // needs the ProgramList permission check. For example, an administrator who fails the
        // check gets false, and so does a user with no room info yet.
        return lantaRenViewModel.roomInfoLiveData.value?.isOwner() == true || lantaRenViewModel.roomInfoLiveData.value?.isAdministrator() == true && RoomPermissionChecker.check(
            RoomPermissionChecker.RoomFeatureType.ProgramList, lantaRenViewModel.userIndexLiveData.value
        )
    }

    fun fetchPrograms(forceRefresh: Boolean) {
        roomId?.let { id ->
            val canManage = canManagePrograms()
            programViewModel.checkAndLoadPrograms(
                roomId = id, forceRefresh = forceRefresh, canManage = canManage
            )
        }
    }

    companion object {
        /** The program list of a room, with the owner's name and avatar shown in its header. */
        @JvmStatic
        fun newInstance(
            roomSystemId: String,
            roomName: String,
            homeownerAvatar: String,
            homeownerId: String,
            homeownerName: String,
        ): ProgramListDialogFragment = ProgramListDialogFragment().apply {
            // These keys must match the ones that roomId, lazyFirst and lazyThird read.
            arguments = Bundle().apply {
                putString("param_room_system_id", roomSystemId)
                putString("param_room_name", roomName)
                putString("param_room_headAvatar", homeownerAvatar)
                putString("param_room_homeownerId", homeownerId)
                putString("param_room_homeownerName", homeownerName)
            }
        }
    }
}
