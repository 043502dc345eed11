/*
 * Shows a bottom-sheet panel of room tools and sends each tool's click to the shared room view
 * models, the voice-room engine or another screen. onViewCreated sets the icon states from
 * LantaRenViewModel flags and the engine's mute state, connects most entries to onClick, and
 * subscribes to RoomToolEvent so that any such event closes the panel. onClick branches on the
 * clicked view's id; most branches report through logReport and trackEffectEvent, check a guard
 * such as role, PK or scoreboard state, act, and then call dismissAllowingStateLoss. The view
 * models are scoped to the host activity, so a flag toggled here outlives this panel and is read
 * back when the panel opens again.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import io.reactivex.BackpressureStrategy
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.session.UserInfoService
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.lantaren.ValriLorApi
import app.image.EventBus2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.databinding.FragmentRoomEffectBinding
import app.BaseApplication
import app.lordenia.LordeNiaHelper
import app.miniprofile.LantaRenClickListener
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import config.Config
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.utils.SpUtils
import app.util.SweetPermissionUtils
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import event.RoomToolEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.fentatia.RoomMessageHandler
import app.util.TimeUtils2
import app.util.ToastHelper
import util.logReport
import view.RoomHudongActions

/**
 * Entries linearLayoutF, G and K have their own listeners; every other entry that onViewCreated
 * connects goes through the when in onClick.
 */
class RoomEffectFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {
    val lantaRenViewModel by activityViewModels<LantaRenViewModel>()
    private val valriLorViewModel: ValriLorCtlViewModel by activityViewModels()
    /**
     * Inflated on first access, which happens in onCreateView; every later access in this fragment
     * instance returns the same binding object.
     */
    val binding: FragmentRoomEffectBinding by lazy {
        FragmentRoomEffectBinding.inflate(
            layoutInflater
        )
    }
    override fun getTheme() = R.style.base_dialog_anim_style
    /**
     * Resolved lazily through sharedInstance with the application context; here it is only read
     * for its muteAll state and told to mute or unmute all remote audio.
     */
    private val trtcRoom: TRTCVoiceRoom? by lazy { TRTCVoiceRoom.sharedInstance(BaseApplication.context) }
    private val musicViewModel: RoomMusicViewModel by ViewModelLazy(
        RoomMusicViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory }
    )
    private val lordeNiaViewModel by activityViewModels<LordeNiaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callback set in onViewCreated so photoManager stops calling dismiss on this
        // fragment once its view is gone.
        photoManager?.setCallback(null)
    }

    /**
     * Assigned from outside; onViewCreated registers its callback only if this is already non-null
     * at that point, and the picture entry does nothing while it is null.
     */
    var photoManager: SelectPhotoManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.setOnClickListener(this)
        binding.linearLayoutJ.setOnClickListener(this)
        binding.linearLayoutD.setOnClickListener(this)
        binding.linearLayoutA.setOnClickListener(this)
        binding.linearLayoutH.setOnClickListener(this)
        binding.linearLayoutB.setOnClickListener(this)
        binding.linearLayoutM.setOnClickListener(this)
        binding.linearLayoutC.setOnClickListener(this)
        binding.linearLayoutN.setOnClickListener(this)
        // Sets the mute entry's icon from the engine's current muteAll state; a null engine counts
        // as not muted.
        refreshMuteIcon()
        binding.linearLayoutI.setOnClickListener(this)
        binding.linearLayoutL.setOnClickListener(this)
        binding.linearLayoutE.setOnClickListener(this)
        // The PK hint stays until the PK entry has been clicked once
        binding.imageViewSecond.visibility =
            if (SpUtils.getInitSp().getBoolean(
                    "is_pk_clicked",
                    false
                )
            ) View.GONE else View.VISIBLE
        // These icons mirror the activity-scoped flags, so a toggle made before the panel reopened
        // shows correctly; the toggle branches in onClick repeat the same expressions.
        binding.imageViewFirst.setImageResource(if (lantaRenViewModel.isAudioEnabled) R.drawable.ic_effects_open else R.drawable.ic_effects_close)
        binding.imageViewThird.setImageResource(if (lantaRenViewModel.isAllowSpeak) R.drawable.ic_effects_open else R.drawable.ic_effects_close)
        // Re-reads Config.showLordeNia each time the room id changes, with the fragment as
        // lifecycle owner; the assignment below sets visibility at once, because observe calls
        // back only when the LiveData holds a value.
        lantaRenViewModel.roomSystemIdLiveData.observe(this) {
            binding.linearLayoutE.visibility =
                if (Config.showLordeNia) View.VISIBLE else View.GONE
        }
        binding.linearLayoutE.visibility =
            if (Config.showLordeNia) View.VISIBLE else View.GONE
        // Whenever photoManager invokes this callback, the panel closes.
        photoManager?.let {
            it.setCallback {
                dismissAllowingStateLoss()
            }
        }
        binding.linearLayoutF.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The message filter: its settings sheet opens and the panel closes.
        binding.linearLayoutG.setOnClickListener(LantaRenClickListener(this, 4))
        binding.linearLayoutK.visibility =
            if (Config.isShareEnabled()) View.VISIBLE else View.GONE
        // Share: the room's share sheet opens and the panel closes.
        binding.linearLayoutK.setOnClickListener(app.gift.wish.ClickHandler(this, 10))

        // With no room info the id is reported as the text "null", because toString on a null
        // receiver returns that string.
        val currentRoom = lantaRenViewModel.roomInfoLiveData.value
        logReport(
            "room_effect_page_show",
            currentRoom?.roomSystemId.toString(),
            lantaRenViewModel.getRole()
        )
        // Every RoomToolEvent, buffered rather than dropped, closes the panel on the main thread;
        // the subscription is handed to addDisposable.
        addDisposable(
            EventBus2.Holder.instance.observe(RoomToolEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismissAllowingStateLoss()
                }
        )
        // The expanded state is set 100 ms later, after the dialog has been shown; a null dialog
        // or behavior makes the posted block do nothing.
        val dialog = dialog as BottomSheetDialog?
        binding.root.postDelayed({
            dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100L)
    }

    override fun onClick(view: View?) {
        // A null view or an id that matches no entry falls to else and does nothing; each branch
        // returns on its own, so only one branch runs per click.
        when (view?.id) {
            binding.linearLayoutE.id -> {
                logReport(
                    "room_fun_lucky_packet_click",
                    lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
                    lantaRenViewModel.getRole()
                )
                trackEffectEvent(
                    "room_action_lordenia"
                )
                val helper = lordeNiaViewModel.getLordeNiaHelper()
                val source = lordeNiaViewModel.roomId
                // Hands the room id held by lordeNiaViewModel to LordeNiaHelper.popLpSetting, then
                // closes the panel at once without waiting for any result.
                LordeNiaHelper.popLpSetting(
                    lordeNiaViewModel,
                    source,
                    null,
                    requireActivity(),
                    0
                )
                dismissAllowingStateLoss()
                return
            }

            binding.rootLayout.id -> {
                logReport(
                    "room_fun_picture_click",
                    lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
                    lantaRenViewModel.getRole()
                )
                // With no user info the click is ignored, though the report above has already been
                // sent.
                if (UserInfoService.getUserInfo() == null) return
                val userAdminPower =
                    UserInfoService.getMyAdminPower()
                // A user whose admin power list contains 0 skips the check; anyone else, including
                // a null list, goes through checkPrivilege with PRIVILEGE_14, and launch(1) runs
                // only inside its callback.
                if (userAdminPower == null || !userAdminPower.contains(0)) {
                    FeatureFlags.checkPrivilege(
                        lifecycleScope,
                        PrivilegeType.PRIVILEGE_14
                    ) {
                        photoManager?.launch(1)
                    }
                    return
                }
                photoManager?.launch(1)
                return
            }

            binding.linearLayoutJ.id -> {
                trackEffectEvent(
                    "room_action_cq"
                )
                // Roshambo, lucky number and dice share one pattern: the action goes through
                // RoomHudongActions, the panel closes only in onSuccess, and onError leaves it
                // open without a message.
                RoomHudongActions.sendAction(
                    lantaRenViewModel,
                    "ROOM_HUDONG_ROSHAMBO",
                    object : RoomHudongActions.Callback {
                        override fun onSuccess() {
                            dismissAllowingStateLoss()
                        }

                        override fun onError(msg: String) = Unit
                    })
                return
            }

            binding.linearLayoutD.id -> {
                trackEffectEvent(
                    "room_action_num"
                )
                RoomHudongActions.sendAction(
                    lantaRenViewModel,
                    "ROOM_HUDONG_LUCKY_NUMBER",
                    object : RoomHudongActions.Callback {
                        override fun onSuccess() {
                            dismissAllowingStateLoss()
                        }

                        override fun onError(msg: String) = Unit
                    })
                return
            }

            binding.linearLayoutA.id -> {
                trackEffectEvent(
                    "room_action_dc"
                )
                RoomHudongActions.sendAction(
                    lantaRenViewModel,
                    "ROOM_HUDONG_DICE",
                    object : RoomHudongActions.Callback {
                        override fun onSuccess() {
                            dismissAllowingStateLoss()
                        }

                        override fun onError(msg: String) = Unit
                    })
                return
            }

            binding.linearLayoutB.id -> {//礼物特效
                // Flips isAudioEnabled, copies it to RoomMessageHandler.defaultFlag and posts it
                // to isMicOpenLiveData; for example, true becomes false and is tracked as close,
                // logged as off, and shows the off toast.
                lantaRenViewModel.isAudioEnabled = !lantaRenViewModel.isAudioEnabled
                RoomMessageHandler.getInstance().defaultFlag = lantaRenViewModel.isAudioEnabled
                lantaRenViewModel.isMicOpenLiveData.postValue(lantaRenViewModel.isAudioEnabled)
                trackEffectEvent(
                    "GiftEffects",
                    if (lantaRenViewModel.isAudioEnabled) "open" else "close"
                )
                logReport(
                    "room_effect_close_effect",
                    lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
                    lantaRenViewModel.eventTag,
                    target = if (lantaRenViewModel.isAudioEnabled) "on" else "off"
                )
                ToastHelper.showStringResToast(if (lantaRenViewModel.isAudioEnabled) R.string.effect_gift_on else R.string.effect_gift_off)
                binding.imageViewFirst.setImageResource(if (lantaRenViewModel.isAudioEnabled) R.drawable.ic_effects_open else R.drawable.ic_effects_close)
                dismissAllowingStateLoss()
                return
            }

            binding.linearLayoutM.id -> {//载具特效
                // Same flow as the gift toggle above, using isAllowSpeak, RoomMessageHandler.flag
                // and isAllowSpeakLiveData, with the vehicle toasts and imageViewThird.
                lantaRenViewModel.isAllowSpeak = !lantaRenViewModel.isAllowSpeak
                RoomMessageHandler.getInstance().flag = lantaRenViewModel.isAllowSpeak
                lantaRenViewModel.isAllowSpeakLiveData.postValue(lantaRenViewModel.isAllowSpeak)
                trackEffectEvent(
                    "VehiclesEffects",
                    if (lantaRenViewModel.isAllowSpeak) "open" else "close"
                )
                logReport(
                    "room_vehicles_effect_close_effect",
                    lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
                    lantaRenViewModel.eventTag,
                    target = if (lantaRenViewModel.isAllowSpeak) "on" else "off"
                )
                ToastHelper.showStringResToast(if (lantaRenViewModel.isAllowSpeak) R.string.effect_vehicle_on else R.string.effect_vehicle_off)
                binding.imageViewThird.setImageResource(if (lantaRenViewModel.isAllowSpeak) R.drawable.ic_effects_open else R.drawable.ic_effects_close)
                dismissAllowingStateLoss()
                return
            }

            binding.linearLayoutC.id -> {
                // While a PK is running the scoreboard can't be switched; the PK entry has the
                // reverse guard, so this panel never starts one while the other is on.
                if (lantaRenViewModel.pkInfoLiveData.value?.isPkRoom() == true) {
                    ToastHelper.showStringResToast(R.string.toast_click_score_switch_when_pk)
                    return
                }
                // The tracked state is the action about to happen, so an open scoreboard reports
                // close.
                trackEffectEvent(
                    "integrator",
                    if (lantaRenViewModel.scoreBoardLiveData.value?.scoreboardSwitch == true) "close" else "open"
                )
                if (lantaRenViewModel.scoreBoardLiveData.value?.scoreboardSwitch == true) {
                    // Switching off goes through the view model, and the panel closes only in its
                    // callback; switching on opens ScoreBoardDialogFragment and closes the panel
                    // right away.
                    lantaRenViewModel.switchScoreBoard(null) {
                        dismissAllowingStateLoss()
                    }
                } else {
                    // Any exception from show is swallowed, for example when the activity has
                    // already saved its state, and the panel still closes.
                    try {
                        ScoreBoardDialogFragment().show(requireActivity().supportFragmentManager, "")
                    } catch (e: Exception) {
                    }
                    dismissAllowingStateLoss()
                }

                return
            }

            binding.linearLayoutH.id -> {//点歌
                trackEffectEvent(
                    "room_action_music"
                )
                // Null room info counts as not owner or admin, because the check is != true.
                if (lantaRenViewModel.roomInfoLiveData.value?.isOwnerOrAdmin() != true) {
                    ToastHelper.showText(getString(R.string.only_owner_admin_use))
                    return
                }

                // Storage permissions are requested first; MusicListActivity opens only after they
                // are granted, with the room id and eventTag as extras, and a denial shows a toast
                // while the panel stays open.
                val permissionUtils = SweetPermissionUtils.permission(*SweetPermissionUtils.storagePermissions)
                permissionUtils.callback(object : PermissionUtils.FullCallback {
                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        ToastHelper.showStringResToast(R.string.permission_error_tips)
                    }

                    override fun onGranted(permissionsGranted: List<String>) {
                        // The fragment may have lost its context during the permission prompt; the
                        // activity then doesn't start, but the panel still dismisses.
                        val context = this@RoomEffectFragment.context
                        val roomId = lantaRenViewModel.roomInfoLiveData.value?.roomSystemId
                        val from = lantaRenViewModel.eventTag
                        if (context != null) {
                            context.startActivity(
                                Intent(context, MusicListActivity::class.java)
                                    .putExtra("arg_room_id", roomId)
                                    .putExtra("ARG_FROM", from)
                            )
                        }
                        dismissAllowingStateLoss()
                    }
                })
                permissionUtils.request()
                return
            }

            binding.linearLayoutI.id -> {//PK
                trackEffectEvent(
                    "room_action_pk"
                )
                // The guards run in this order: scoreboard open, game room, hint marked as seen,
                // PK already running, fewer than two used seats; so the hint hides even when one
                // of the last two guards refuses.
                if (lantaRenViewModel.scoreBoardLiveData.value?.scoreboardSwitch == true) {
                    ToastHelper.showStringResToast(R.string.toast_click_pk_when_score_is_open)
                    return//计分板打开
                }
                if (lantaRenViewModel.roomInfoLiveData.value?.isGameRoom() == true) {
                    ToastHelper.showStringResToast(R.string.switch_no_sup)
                    return
                }
                binding.imageViewSecond.visibility = View.GONE
                SpUtils.getInitSp().putBoolean("is_pk_clicked", true, false)

                if (lantaRenViewModel.pkInfoLiveData.value?.isPkRoom() == true) {
                    ToastHelper.showStringResToast(R.string.toast_is_pking)
                    return
                } else {
                    // Counts seats whose isUsed is true; with one occupied seat the count is 1,
                    // below 2, and the mic-count toast shows.
                    val activeSeatNum =
                        lantaRenViewModel.seatList.count { it.isUsed }
                    if (activeSeatNum < 2) {
                        ToastHelper.showStringResToast(R.string.mic_count_too_less)
                        return
                    }
                }

                val context = requireContext()
                val roomInfo = lantaRenViewModel.roomInfoLiveData.value
                // The target fragment route goes as routerStr to a generic activity route, with
                // the room info inside a nested bundle under childBundle.
                val postcard = ARouter.getInstance().build("/common/BaseEmptyActivity")
                    .withString("routerStr", "/LantaRen/CreatePkFragment")
                val bundle = Bundle()
                bundle.putParcelable("ARG_ROOM_INFO", roomInfo)
                postcard.withBundle("childBundle", bundle).navigation(context)
                dismissAllowingStateLoss()
                return
            }

            binding.linearLayoutN.id -> {
                // Clicks that TimeUtils2 judges too fast are ignored without a message, and the
                // panel stays open.
                if (!TimeUtils2.isClickTooFast()) {
                    // mute is the state before the click; for example, muteAll true gives mute
                    // true, so the engine and the view model are both given false, the logged
                    // target is sound and the sound-on toast shows.
                    val mute = trtcRoom?.muteAll == true
                    trtcRoom?.muteAllRemoteAudio(!mute)
                    lantaRenViewModel.muteAllRemoteAudio(!mute, false)
                    logReport(
                        "room_mute_click",
                        lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
                        lantaRenViewModel.eventTag,
                        target = if (mute) "sound" else "mute"
                    )
                    if (mute) {
                        ToastHelper.showStringResToast(R.string.room_sound_on)
                    } else {
                        ToastHelper.showStringResToast(R.string.room_sound_off)
                    }
                    // Re-reads muteAll from the engine instead of using !mute, so the icon shows
                    // whatever state the engine now reports.
                    refreshMuteIcon()
                    dismissAllowingStateLoss()
                }
                return
            }

            binding.linearLayoutL.id -> {
                logReport(
                    "room_turntable_click",
                    lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
                    lantaRenViewModel.getRole()
                )
                trackEffectEvent(
                    "room_action_wheel"
                )
                val isGameRoom =
                    lantaRenViewModel.roomInfoLiveData.value?.isGameRoom() == true
                // In a game room only a clickableState of exactly false refuses; true or null goes
                // on to the request.
                if (isGameRoom && valriLorViewModel.clickableState.value == false) {
                    ToastHelper.showStringResToast(R.string.switch_no_sup)
                    return
                }
                // A null clickableState counts as closed, so the request asks to switch the
                // turntable on.
                val isOpen = valriLorViewModel.clickableState.value == true
                // The request runs in lifecycleScope, so it is cancelled if the lifecycle is
                // destroyed before it finishes.
                lifecycleScope.launch {
                    // switchStatus is "0" when the turntable is open and "1" otherwise; any
                    // exception becomes a null response.
                    val response = try {
                        TtRetrofitUtils.createService(ValriLorApi::class.java)
                            .switchTurntable(
                                mapOf(
                                    "roomId" to (lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString()),
                                    "switchStatus" to (if (isOpen) "0" else "1")
                                )
                            )
                    } catch (e: Exception) {
                        null
                    }
                    // On failure the server message shows only when the code is above 180000; a
                    // null response gives code 0, so it fails without a toast and the panel stays
                    // open.
                    val success = response?.isSuccess ?: false
                    if (success) {
                        if (isOpen) {
                            ToastHelper.showStringResToast(R.string.fun_wheel_off)
                        } else {
                            ToastHelper.showStringResToast(R.string.fun_wheel_on)
                        }
                        dismissAllowingStateLoss()
                    } else if ((response?.code ?: 0) > 180000) {
                        ToastHelper.showText(response?.message)
                    }
                }
                return
            }

            else -> return
        }
    }

    /**
     * Reports a click on one of the room tools.
     *
     * @param target the tool that was clicked
     * @param state optional extra value, e.g. the new on/off state
     */
    fun trackEffectEvent(target: String?, state: String? = null) {
        // Every tool click shares the event name ent_tool_click and differs by target; without
        // room info the room id becomes the text "null", while roomType?.toString() and gameId
        // stay null.
        logReport(
            "ent_tool_click",
            lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
            lantaRenViewModel.eventTag,
            state,
            target = target,
            roomType = lantaRenViewModel.roomInfoLiveData.value?.roomType?.toString(),
            gameId = lantaRenViewModel.roomInfoLiveData.value?.gameTypeInfo?.regameId
        )
    }

    /**
     * Called during setup and after each mute toggle; a null engine counts as not muted, which
     * shows the select icon.
     */
    fun refreshMuteIcon() {
        val muteAll = trtcRoom?.muteAll == true
        binding.imageViewFourth.setImageResource(if (muteAll) R.drawable.ic_room_voice_normal else R.drawable.ic_room_voice_select)
    }
}
