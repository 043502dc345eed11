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
import app.lantaren.rocket.DialogClickListener
import app.lantaren.rocket.MenuClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
import rx.android.AndroidSchedulers
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.DialogFragmentRoomFollowTipBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.TopDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log

class RoomFollowTipDialog : TopDialogFragment() {

    companion object Launcher {
        /**
         * 传入房间信息，展示
         */
        fun show(roomInfo: RoomInfo?, fragmentManager: FragmentManager) {
            try {
                // A missing room or a null roomSystemId is rejected up front, so the dialog never
                // opens for a room it could not enter.
                if (roomInfo?.roomSystemId == null) {
                    Log.i(
                        "RoomFollowTipDialog", "show: 房间信息为空"
                    )
                    return
                }
                // A fragment already held under this tag means the tip is on screen, so a second
                // call only logs and never stacks a duplicate dialog.
                var isShow = fragmentManager.findFragmentByTag("RoomFollowTipDialog") == null
                if (isShow) {
                    val dialog = RoomFollowTipDialog()
                    // The room is kept in a plain field, not in arguments, so a dialog recreated
                    // by the system starts with roomInfo null.
                    dialog.roomInfo = roomInfo

                    dialog.show(fragmentManager, "RoomFollowTipDialog")
                    Log.i(
                        "RoomFollowTipDialog",
                        "show: 显示提示,roomId=${roomInfo?.roomSystemId ?: null}"
                    )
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


    var roomInfo: RoomInfo? = null


    val viewModel: LantaRenViewModel by activityViewModels()
    /**
     * The binding is inflated once, lazily, from the fragment context and then reused both in
     * onCreateDialog and as the content layout.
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
            if (roomInfo?.topic.isNullOrEmpty()) {
                nameText.visibility = View.GONE
            } else {
                nameText.visibility = View.VISIBLE
                nameText.text =
                    roomInfo?.topic

            }
            // titleText is the follow button, iconImage the close button.
            titleText.setOnClickListener(DialogClickListener(this@RoomFollowTipDialog, 2))
            iconImage.setOnClickListener(MenuClickListener(this@RoomFollowTipDialog, 2))
        }
        // A follow of this room closes the tip.
        EventBus2.Holder.instance.observe(RoomFollowResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { CallbackDispatcher(this, 20).invoke(it) }
            .let { addDisposable(it) }

        return dialog
    }

    /**
     * Only a cancel, such as back or an outside touch, is reported as the user returning;
     * dismiss() calls from the join paths do not send this event.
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


    /**
     * The check compares the top activity's class name as a string, so a renamed or moved
     * LantaRenActivity would make it return false.
     */
    override fun isInLantaRenActivity(): Boolean {
        return ActivityLifecycleManager.getTopActivity()?.javaClass?.name == "com.talbetix.func.lantaren.ui.room.LantaRenActivity"
    }
}
