/*
 * Records a short voice clip, plays it back and saves it, inside a bottom sheet that shows tips to
 * read aloud. The recording state lives in an activity-scoped view model. Observers set up in
 * initView redraw the hint, buttons, timer and progress from its status and duration. The
 * companion's click handlers drive the shared AudioPlayer and then move the view model's state. A
 * record click acts on the current status: with no status it requests the microphone and records,
 * 1 stops, 2 plays, 3 pauses and 4 resumes.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.BaseApplication
import com.blankj.utilcode.util.PermissionUtils
import app.util.SweetPermissionUtils
import app.util.TimeUtils
import app.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatDialogRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogVoiceRecordBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceViewModel

class VoiceRecordDialog : BottomSheetDialogFragment() {

    /**
     * Inflated on first use from the fragment's layoutInflater, so every onCreateView returns the
     * same root and the companion helpers reach the same views through the dialog.
     */
    private val binding by lazy { ٶ(this) }

    /**
     * Shared with the host activity, so its status and duration outlive this dialog, which is why
     * onDestroyView resets them.
     */
    private val viewModel by activityViewModels<CustomChatVoiceViewModel>()

    /**
     * Recording cap in seconds: passed to startRecord, and multiplied by 1000 to give the progress
     * bar its full scale.
     */
    private val audioRecordMaxTime = 30

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both recording and playback are stopped and the shared status is reset; otherwise a
        // dialog opened later would start in the old state.
        AudioPlayer.getInstance().stopRecord()
        AudioPlayer.getInstance().stopPlay()
        viewModel.resetRecordStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // Sent once per view creation, after the observers and listeners are in place.
        ReportBuilder().eventName("social_quickreply_page_show")
            .refer("voice_recording").send()
    }

    private fun initListener() {
        binding.tvChange.setOnClickListener { onChangeTipClick(this, it) }
        binding.voiceRecordView.setOnClickListener { onRecordButtonClick(this, it) }

        binding.ivReRecord.setOnClickListener { onStopPlayClick(this, it) }

        binding.ivSave.setOnClickListener { onSaveClick(this, it) }
    }

    private fun initView() {
        // Each observer is tied to the fragment's lifecycle and hands its value to a companion
        // helper, which reaches the views through the binding.
        viewModel.voiceTipLiveData.observe(this) { ٵ(this, it) }

        viewModel.recordStatus.observe(this) { ٲ(this, it) }

        viewModel.recordDuration.observe(this) {
            binding.tvTime.text = viewModel.formatDurationTime()
            // Progress as a percentage of the cap: a duration of 15000 gives 15000 * 100 / 30000 =
            // 50, and integer division rounds down.
            binding.voiceRecordView.setProgress(it * 100 / (audioRecordMaxTime * 1000))
        }
    }

    private fun updateHeight() {
        val dialog = dialog as? BottomSheetDialog
        dialog?.let {
            // Posting lets the new tip text be laid out before the runnable reads the measured
            // height; without a BottomSheetDialog nothing is done.
            binding.root.post(ChatDialogRunnable(1, this, it))
        }
    }

    companion object {
        /** The height update's posted step (ChatDialogRunnable, kind 1): peek height = content. */
        @JvmStatic
        fun setupBottomSheet(dialog: VoiceRecordDialog, sheet: BottomSheetDialog) {
            val height = dialog.binding.root.measuredHeight
            sheet.behavior.peekHeight = height
        }

        /** The save button: the recorded voice is uploaded, and the dialog closes once it is saved. */
        @JvmStatic
        fun onSaveClick(dialog: VoiceRecordDialog, v: View?) {
            // Taps that come too quickly after the last one are ignored.
            if (TimeUtils.isClickTooFast()) return
            // The path and duration are read from the shared player at click time, so whatever it
            // last recorded is saved; a false result keeps the dialog open.
            dialog.viewModel.updateVoice(
                "voice_recording",
                AudioPlayer.getInstance().path,
                AudioPlayer.getInstance().duration
            ) {
                if (it) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }

        /** The re-record button: stops the playback and resets the recording. */
        @JvmStatic
        fun onStopPlayClick(dialog: VoiceRecordDialog, v: View?) {
            if (TimeUtils.isClickTooFast()) return
            ReportBuilder().eventName("social_quickreply_page_click")
                .refer("voice_recording")
                .extra(null)
                .extra1("7")
                .label(null)
                .actionParam(null)
                .send()
            // Only playback is stopped; resetting the status sends the observer back to the
            // initial hint with both buttons hidden, ready to record again.
            AudioPlayer.getInstance().stopPlay()
            dialog.viewModel.resetRecordStatus()
        }

        /** The record button: starts, stops, plays or pauses, as the recording's state says. */
        @JvmStatic
        fun onRecordButtonClick(dialog: VoiceRecordDialog, v: View?) {
            if (TimeUtils.isClickTooFast()) return
            // Null and any value outside 1 to 4 fall to the else branch, which starts a new
            // recording.
            when (dialog.viewModel.recordStatus.value) {
                1 -> {
                    val time = dialog.viewModel.recordDuration.value ?: 0
                    // Short clips are discarded: stopping at 2500 shows the failure toast, stops
                    // the recorder and resets the status, while 3000 or more only stops the
                    // recorder and leaves the status as it is here.
                    if (time < 3000) {
                        ToastHelper.showIconToast(
                            R.drawable.ic_toast_fail,
                            BaseApplication.context.getString(R.string.QuicklySaveMessages_32)
                        )
                        AudioPlayer.getInstance().stopRecord()
                        dialog.viewModel.resetRecordStatus()
                    } else {
                        AudioPlayer.getInstance().stopRecord()
                    }
                }
                2 -> {
                    // The view model is told first so the observer swaps the hint, and the
                    // player's completion callback reports true to recordComplete.
                    dialog.viewModel.startPlay()
                    AudioPlayer.getInstance().startPlay(AudioPlayer.getInstance().path) {
                        dialog.viewModel.recordComplete(true)
                    }
                }
                3 -> {
                    // Player and view model are paused together so the hint and buttons stay in
                    // step with the audio.
                    AudioPlayer.getInstance().pause()
                    dialog.viewModel.pause()
                }
                4 -> {
                    AudioPlayer.getInstance().resume()
                    dialog.viewModel.startPlay()
                }
                else -> {
                    // Recording starts only once RECORD_AUDIO is granted; a denial leaves the
                    // status untouched and only shows a toast.
                    val permissionUtils = SweetPermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                    permissionUtils.callback = object : PermissionUtils.FullCallback {
                        override fun onGranted(granted: MutableList<String>) {
                            ReportBuilder().eventName("social_quickreply_page_click")
                                .refer("voice_recording")
                                .extra(null)
                                .extra1("10")
                                .label(null)
                                .actionParam(null)
                                .send()
                            // The timer starts before the recorder; the recorder's result is
                            // forwarded to recordComplete, and the clip is capped at
                            // audioRecordMaxTime seconds.
                            dialog.viewModel.startRecordTimer()
                            AudioPlayer.getInstance().startRecord({
                                dialog.viewModel.recordComplete(it)
                            }, dialog.audioRecordMaxTime, false)
                        }

                        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                            ToastHelper.showText(dialog.getString(R.string.QuicklySaveMessages_35))
                        }
                    }
                    permissionUtils.request()
                }
            }
        }

        /** The dialog's views (the lazy binding's initializer). */
        @JvmStatic
        fun ٶ(dialog: VoiceRecordDialog): DialogVoiceRecordBinding = DialogVoiceRecordBinding.inflate(dialog.layoutInflater)

        /** The "change" button: shows the next pair of tips. */
        @JvmStatic
        fun onChangeTipClick(dialog: VoiceRecordDialog, v: View?) {
            if (TimeUtils.isClickTooFast()) return
            ReportBuilder().eventName("social_quickreply_page_click")
                .refer("voice_recording")
                .extra(null)
                .extra1("9")
                .label(null)
                .actionParam(null)
                .send()
            dialog.viewModel.changeVoiceTip()
        }

        /** The tips to read aloud changed. */
        @JvmStatic
        fun ٵ(dialog: VoiceRecordDialog, tips: List<String>?) {
            // getOrNull copes with a null or short list: with only one tip, tip2 is null and its
            // view is hidden.
            val tip1 = tips?.getOrNull(0)
            val tip2 = tips?.getOrNull(1)
            dialog.binding.tvTip1.text = tip1
            dialog.binding.tvTip2.text = tip2
            // INVISIBLE rather than GONE keeps each row's space, yet the height is still refreshed
            // because longer or shorter text can change the measured size.
            dialog.binding.tvTip1.visibility = if (tip1.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            dialog.binding.tvTip2.visibility = if (tip2.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            dialog.updateHeight()
        }

        /** The recording state changed: the hint and the buttons follow it. */
        @JvmStatic
        fun ٲ(dialog: VoiceRecordDialog, status: Int?) {
            // Statuses 2 and 4 share one hint and 3 has its own; in 1, and in any other value
            // including null, the re-record and save buttons are hidden.
            when (status) {
                1 -> {
                    dialog.binding.tvRecordTip.text = BaseApplication.context.getString(R.string.QuicklySaveMessages_17)
                    dialog.binding.ivReRecord.isVisible = false
                    dialog.binding.ivSave.isVisible = false
                }
                2, 4 -> {
                    dialog.binding.tvRecordTip.text = BaseApplication.context.getString(R.string.QuicklySaveMessages_18)
                    dialog.binding.ivReRecord.isVisible = true
                    dialog.binding.ivSave.isVisible = true
                }
                3 -> {
                    dialog.binding.tvRecordTip.text = BaseApplication.context.getString(R.string.QuicklySaveMessages_21)
                    dialog.binding.ivReRecord.isVisible = true
                    dialog.binding.ivSave.isVisible = true
                }
                else -> {
                    dialog.binding.tvRecordTip.text = BaseApplication.context.getString(R.string.QuicklySaveMessages_16)
                    dialog.binding.ivReRecord.isVisible = false
                    dialog.binding.ivSave.isVisible = false
                }
            }
            // The raw status, null included, is also handed to the record view so that it can
            // follow the same state.
            dialog.binding.voiceRecordView.setStatus(status)
        }

        /** The save's result; the same as [onRecordResult]. */
        @JvmStatic
        fun ٴ(dialog: VoiceRecordDialog, saved: Boolean?) = onRecordResult(dialog, saved)

        /** The save's result (the shared callback's entry): the dialog closes once it is saved. */
        @JvmStatic
        fun onRecordResult(dialog: VoiceRecordDialog, saved: Boolean?) {
            // Only an explicit true closes the dialog; false or null keeps it open for another
            // try.
            if (saved == true) {
                dialog.dismissAllowingStateLoss()
            }
        }

        /**
         * Opens a new dialog, with no tag, on whichever activity is currently on top.
         */
        fun show() {
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                // A missing, finishing or non-FragmentActivity top activity means no dialog is
                // shown, and any exception is swallowed, so a failed show stays silent.
                if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                    VoiceRecordDialog().show(activity.supportFragmentManager, null)
                }
            } catch (e: Exception) {
            }
        }
    }
}
