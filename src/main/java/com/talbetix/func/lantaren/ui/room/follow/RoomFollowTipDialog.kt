/*
 * Shows a single prompt for a given room, filled from a RoomInfo, that can take the user into that
 * room through the activity-scoped LantaRenViewModel. The companion's show is the entry point and
 * assigns roomInfo before the fragment is shown, because onCreateDialog reads it to fill the views
 * and to build the enter request. Two paths lead into the room: tapping the icon, and a
 * RoomFollowResultEvent with followed set arriving on the event bus. Both call enterRoom and open
 * LantaRenActivity on PrePareSuccess. Show, join and cancel each send a report keyed by the room
 * id.
 */
package com.talbetix.func.lantaren.ui.room.follow

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.util.ExperimentEventHandler
import app.image.ImageLoader
import app.event4.RoomFollowResultEvent
import app.image.EventBus2
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.reflect.KClass
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.DialogFragmentRoomFollowTipBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.TopDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log

class RoomFollowTipDialog : TopDialogFragment() {

    companion object Launcher {
        /**
         * 传入房间信息，展示
         */
        fun show(roomInfo: RoomInfo?, fragmentManager: FragmentManager) {
            // Any exception thrown while showing or reporting is caught here, so callers never see
            // it and the call simply returns.
            try {
                // The safe call gives null both when roomInfo is null and when its roomSystemId is
                // null, so either case only logs and returns.
                if (roomInfo?.roomSystemId == null) {
                    Log.i(
                        "RoomFollowTipDialog", "show: 房间信息为空"
                    )
                    return
                }
                // The tag lookup keeps one instance at a time: if a fragment tagged
                // "RoomFollowTipDialog" is already added, the call only logs.
                var isShow = fragmentManager.findFragmentByTag("RoomFollowTipDialog") == null
                if (isShow) {
                    val dialog = RoomFollowTipDialog()
                    // This must happen before show, since onCreateDialog reads it. It is a plain
                    // field, not fragment arguments, so a fragment recreated by the system starts
                    // with null here.
                    dialog.roomInfo = roomInfo

                    dialog.show(fragmentManager, "RoomFollowTipDialog")
                    Log.i(
                        "RoomFollowTipDialog",
                        "show: 显示提示,roomId=${roomInfo?.roomSystemId ?: null}"
                    )
                    // The show report is sent only on the path that actually shows the dialog.
                    ReportBuilder().eventName("chatroom_insidepopup_followroom_show")
                        .itemId(roomInfo?.roomSystemId.toString())//房间id
                        .send()
                } else {
                    Log.i(
                        "RoomFollowTipDialog",
                        "show: 正在显示中，忽略,roomId=${roomInfo?.roomSystemId ?: null}"
                    )
                }
            } catch (e: Exception) {
            }
        }

    }


    @JvmField
    var roomInfo: RoomInfo? = null


    val viewModel: LantaRenViewModel by activityViewModels()
    /**
     * Inflated without a parent on first access, which is in onCreateDialog or getContentLayout,
     * and then reused for the fragment's lifetime.
     */
    private val binding: DialogFragmentRoomFollowTipBinding by lazy {
        DialogFragmentRoomFollowTipBinding.inflate(LayoutInflater.from(context))
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding.apply {
            ImageLoader.loadUrl(avatarImage, roomInfo?.roomCover)
            descText.text = roomInfo?.roomName
            // A null or empty topic hides the line instead of showing blank text.
            if (roomInfo?.topic.isNullOrEmpty()) {
                nameText.visibility = View.GONE
            } else {
                nameText.visibility = View.VISIBLE
                nameText.text =
                    roomInfo?.topic

            }
            // The title tap only requests audio. The cast assumes the host activity is a
            // BaseActivity and throws otherwise.
            titleText.nonDoubleClick {
                checkAudio { (requireActivity() as BaseActivity).requestAudio {} }
            }
            iconImage.nonDoubleClick {
                checkAudio {
                    // If the id is still null after handleNull, 0 is passed as the room id.
                    val result = viewModel.enterRoom(
                        roomSystemId = roomInfo?.roomSystemId.handleNull() ?: 0,
                        fetchRoomInfoState = LocalRoomInfo.FetchRoomInfoState.INCREMENT,
                        viewLifecycleOwner
                    )
                    // On PrePareSuccess this opens LantaRenActivity with the returned room info
                    // and isMc, then dismisses. On Failure the dialog stays open.
                    result.observe(viewLifecycleOwner) {
                        when (it) {
                            is JoinRoomState.PrePareSuccess -> {
                                startActivity(
                                    LantaRenActivity.createIntent(
                                        context,
                                        it.roomInfo,
                                        it.isMc
                                    )
                                )
                                dismiss()
                            }

                            is JoinRoomState.Failure -> {
                            }
                        }
                    }
                }
            }

        }
        // Subscribed once at dialog creation. Unlike the icon path, this one also requests audio
        // and sends the join report before entering.
        RoomFollowResultEvent::class.observe {
            if (it.followed) {
                checkAudio {
                    (requireActivity() as BaseActivity).requestAudio {}
                    ReportBuilder().eventName("chatroom_insidepopup_followroom_join")
                        .itemId(roomInfo?.roomSystemId.toString())//房间id
                        .send()
                    val result = viewModel.enterRoom(
                        roomSystemId = roomInfo?.roomSystemId.handleNull() ?: 0,
                        fetchRoomInfoState = LocalRoomInfo.FetchRoomInfoState.INCREMENT,
                        viewLifecycleOwner
                    )
                    result.observe(viewLifecycleOwner) {
                        when (it) {
                            is JoinRoomState.PrePareSuccess -> {
                                startActivity(
                                    LantaRenActivity.createIntent(
                                        context,
                                        it.roomInfo,
                                        it.isMc
                                    )
                                )
                            }

                            is JoinRoomState.Failure -> {
                            }
                        }
                        // Sits outside the when, so the dialog closes after every emitted state,
                        // including Failure.
                        dismiss()
                    }
                }
            }
        }

        return dialog
    }

    /**
     * Runs only when the dialog is cancelled, by back press or an outside touch. A dismiss() call
     * does not reach here, so only user cancels are reported as "user_return".
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        ExperimentEventHandler
            .newReport("chatroom_insidepopup_followroom_click")
            .itemId(roomInfo?.roomSystemId.toString())//房间id
            .extra("user_return")
            .send()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("RoomFollowTipDialog", "onDestroyView: roomId=${roomInfo?.roomSystemId}")

    }

    override fun getContentLayout(): ConstraintLayout = binding.rootView

    /** Calls [block] on the main thread with each event of this type on the app's bus while the dialog lives. */
    private fun <T : Any> KClass<T>.observe(block: (T) -> Unit) {
        // The receiver's java class is what is passed to the bus, so
        // RoomFollowResultEvent::class.observe asks only for that event type.
        EventBus2.Holder.instance.observe(java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { block(it) }
            .let { addDisposable(it) }
    }


    /**
     * The check compares the top activity's class name as a string, so a renamed or moved
     * LantaRenActivity would make it return false.
     */
    override fun isInLantaRenActivity(): Boolean {
        // A null top activity compares unequal to the name, so the result is false.
        return ActivityLifecycleManager.getTopActivity()?.javaClass?.name == "com.talbetix.func.lantaren.ui.room.LantaRenActivity"
    }
}
