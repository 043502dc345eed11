/*
 * Records a voice clip of up to 90 seconds, uploads it through MateVoiceViewModel, and plays back
 * or deletes the clip that the view model holds. The screen changes by swapping visibilities and
 * click listeners. initStartRecord shows the record button, and the recorder's onStartRecording
 * callback turns it into a stop button and starts the countdown. Once the file is saved,
 * initUploadRecord shows the uploading state, and uploadCallback later returns the screen to
 * initStartRecord. voiceState is the shared toggle that decides whether a tap starts or stops
 * recording, while transformedData picks the layout from the clip's verify status.
 */
package com.talbetix.soulu.user.ui.mate

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.UserFragmentMateVoiceBinding
import com.zhpan.bannerview.BaseBannerAdapter
import app.image.ImageLoader
import sellato.SellaToConfig
import sellato.Mp3Recorder
import sellato.Mp3StatusListener
import app.dispatch3.LazyInitDelegate
import app.statusbar.UiHelper
import app.util.SweetCountDownTimer
import app.util.VoicePlayUtils
import utils.VoicePlayer

@Route(path = "/user/MateVoiceFragment")
class MateVoiceFragment : MultiFragment() {
    /**
     * Inflated lazily from the fragment's layoutInflater and kept for the fragment's whole life,
     * so onCreateView returns this same root on every call.
     */
    val binding by lazy { UserFragmentMateVoiceBinding.inflate(layoutInflater) }
    val viewModel by viewModels<MateVoiceViewModel>()
    /**
     * Used only by onTick, which subtracts the tick value from it for both the label and
     * voiceLength.
     */
    private val maxRecordSeconds = 90
    /**
     * Passed as both callback arguments of uploadVoice, so either one resets the screen to the
     * record button; runOnUiThread keeps the view work on the main thread whichever thread invokes
     * it.
     */
    val uploadCallback: () -> Unit = {
        activity?.runOnUiThread {
            initStartRecord()
        }
    }
    /**
     * Holds MateVoiceContract.VoiceState.STATE_NONE or STATE_RECORDING; the record-button and
     * layout click handlers flip it before deciding whether to start or stop.
     */
    var voiceState = 0
    /**
     * Written on every tick and read in onFileSaveSuccess as the duration sent with the upload.
     */
    var voiceLength = 0
    /**
     * These callbacks refer to mp3Recorder, which is declared below; this works because they only
     * read it when they run, after the fragment is constructed.
     */
    val timeDown: SweetCountDownTimer = SweetCountDownTimer(object : SweetCountDownTimer.OnTimerCallBack {
        override fun onStart() {
            super.onStart()
            activity?.runOnUiThread {
                binding.textView.visibility = View.VISIBLE
            }
        }

        override fun onFinish() {
            super.onFinish()
            // When the countdown runs out, recording is stopped the same way as a manual stop.
            stopRecord()
        }

        override fun onCancel() {
            super.onCancel()
            mp3Recorder.stopRecord()
        }

        // Example: with c = 60 the label shows 30 and voiceLength becomes 30.
        override fun onTick(c: Int) {
            super.onTick(c)
            activity?.runOnUiThread {
                binding.textView.text =
                    getString(R.string.mate_record_seconds, "${maxRecordSeconds - c}")
                voiceLength = maxRecordSeconds - c
            }
        }
    })

    /**
     * The listener's view changes all run inside activity?.runOnUiThread, so nothing on the screen
     * changes while the fragment has no activity.
     */
    val mp3Recorder = Mp3Recorder(SellaToConfig(object : Mp3StatusListener {
        override fun onStartRecording() {
            super.onStartRecording()
            timeDown.start()
            activity?.runOnUiThread {
                binding.apply {
                    gradientTextView2.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    textView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_mate_record_stop)
                    gradientTextView.text = getString(R.string.mate_stop_record)
                    // Replaces the record button's listener: a tap while voiceState is
                    // STATE_RECORDING stops recording and restores the start layout, and a tap in
                    // any other state is ignored.
                    imageView.setOnClickListener {
                        if (voiceState == MateVoiceContract.VoiceState.STATE_RECORDING) {
                            stopRecord()
                            initStartRecord()
                        }
                    }
                }
            }
        }


        override fun onFileSaveSuccess(mp3File: String?) {
            super.onFileSaveSuccess(mp3File)
            // voiceLength holds the value from the last onTick before the save; mp3File is passed
            // on even when null, leaving that case to uploadVoice.
            viewModel.uploadVoice(mp3File, voiceLength, uploadCallback, uploadCallback)
            activity?.runOnUiThread {
                initUploadRecord()
            }
        }
    }, LazyInitDelegate(this, 16)))

    override fun getPageName(): String = "VoiceCardPage"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * VoicePlayer is released only when the fragment itself is destroyed, not when just its view
     * is.
     */
    override fun onDestroy() {
        super.onDestroy()
        VoicePlayer.release()
    }

    /**
     * Android calls onPause before onStop, so playback is paused and the play button restored
     * before recording is stopped.
     */
    override fun onPause() {
        super.onPause()
        initPlayState()
        VoicePlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends any recording in progress; stopRecord is also called when
        // nothing is recording.
        stopRecord()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tips arrive later through the tipsLiveData observer that initView sets up.
        viewModel.getRecTips()
        initView()
    }

    private fun initView() {
        // The background keeps the title bar helper's default.
        UiHelper.showTitleBar(
            this,
            ResourceHelper.getStr(R.string.mate_my_voice),
            Color.BLACK
        )

        // adapter, lifecycle and options of the tips banner
        binding.bannerViewPager.run {
            ק = tipsAdapter as BaseBannerAdapter<Any>
            // Registered on the view's lifecycle, not the fragment's, so the banner follows the
            // view being created and destroyed.
            viewLifecycleOwner.lifecycle.addObserver(this)
            ץ.א().ל.ג = 0
            ט()
            ץ.א().ג = false
            if (ץ.א().ג) {
                ץ.א().ב = true
            }
            ץ.א().ב = true
            ז()
            ג()
        }

        binding.frameLayout.setOnClickListener {
            viewModel.getRecTips()
        }

        binding.frameLayout2.setOnClickListener {
            viewModel.getRecTips()
        }

        binding.imageView2.setOnClickListener(playClickListener)
        initStartRecord()
        ImageLoader.loadResourceId(R.drawable.vocie_line, binding.imageView3)
        // This is the same toggle as the record button's first listener: a tap from STATE_NONE
        // starts recording, while any other tap redraws the start layout without calling
        // stopRecord.
        binding.constraintLayout.setOnClickListener {
            voiceState = if (voiceState == MateVoiceContract.VoiceState.STATE_NONE) {
                MateVoiceContract.VoiceState.STATE_RECORDING
            } else {
                MateVoiceContract.VoiceState.STATE_NONE
            }

            if (voiceState == MateVoiceContract.VoiceState.STATE_NONE) {
                initStartRecord()
            } else {
                startRecord()
            }
        }

        viewModel.tipsLiveData.observe(viewLifecycleOwner) {
            tipsAdapter.submitList(it)
        }

        // Null data leaves the screen as it is; a verifyStatus that matches none of the three
        // branches only updates the play listener and the duration text.
        viewModel.transformedData.observe(viewLifecycleOwner) { entity ->
            entity?.run {
                binding.imageView2.setOnClickListener(playClickListener)
                binding.textView3.text = getString(R.string.mate_play_second, entity.duration)
                when (entity.verifyStatus) {
                    MateVoiceContract.STATE_SUCCESS -> {
                        initPlayState()
                    }

                    MateVoiceContract.STATE_REVIEW -> {
                        initUploadRecord()
                    }

                    // For a failed status, the resubmit prompt is shown and the record button
                    // leads back to the start layout.
                    MateVoiceContract.STATE_FAIL -> {
                        binding.gradientTextView2.visibility = View.VISIBLE
                        binding.imageView.visibility = View.VISIBLE
                        binding.svgaImageView.visibility = View.GONE
                        binding.imageView3.visibility = View.GONE
                        binding.textView3.visibility = View.VISIBLE
                        binding.gradientTextView2.text =  getString(R.string.mate_resubmit)
                        binding.imageView.setOnClickListener {
                            initStartRecord()
                        }

                        binding.svgaImageView.ח()
                    }
                }
            }
        }
    }

    /**
     * Restores the play icon and play listener; called after a playback pause, end or error, from
     * onPause, and for a successful verify status.
     */
    fun initPlayState() {
        binding.apply {
            imageView3.visibility = View.GONE
            imageView2.setImageResource(R.drawable.ic_voice_play)
            imageView2.setOnClickListener(playClickListener)
            imageView3.visibility = View.GONE
            textView3.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the clip at tap time, so it always uses the latest transformedData value; without a
     * voiceUrl the tap does nothing.
     */
    private val playClickListener = View.OnClickListener {
        val mateInfoLiveData = viewModel.transformedData.value
        mateInfoLiveData?.voiceUrl?.run {
            VoicePlayer.playUrl(this, object : MyPlayerListener {
                // Once playback starts, the same button becomes a delete button until a pause, end
                // or error calls initPlayState.
                override fun onStart(status: Int) {
                    super.onStart(status)
                    binding.apply {
                        imageView2.setOnClickListener(deleteClickListener)
                        imageView2.setImageResource(R.drawable.mate_avatar_delete)
                        imageView3.visibility = View.VISIBLE
                        textView3.visibility = View.GONE
                        svgaImageView.visibility = View.GONE
                        svgaImageView.ח()
                    }
                }

                override fun onPause(status: Int) {
                    super.onPause(status)
                    initPlayState()
                }

                override fun onReady(status: Int) {
                    super.onReady(status)
                }

                override fun onError(message: String, wasPlaying: Boolean) {
                    super.onError(message, wasPlaying)
                    initPlayState()
                }

                override fun onEnd(status: Int) {
                    super.onEnd(status)
                    initPlayState()
                }
            })
        }
    }

    /**
     * Acts only when there is a current clip and the fragment is attached; the activity is handed
     * to deleteVoice.
     */
    private val deleteClickListener = View.OnClickListener {
        val mateInfoLiveData = viewModel.transformedData.value
        mateInfoLiveData?.run {
            activity?.run {
                viewModel.deleteVoice(this)
            }
        }
    }

    /** Stops the voice introduction that VoicePlayUtils plays and puts the play button back. */
    val stopClickListener = View.OnClickListener {
        VoicePlayUtils.pause()
        initPlayState()
    }

    /**
     * Fed by the tipsLiveData observer and attached to the banner in initView.
     */
    val tipsAdapter = RecTipsBannerAdapter()

    /**
     * Resets the layout to the record button but leaves voiceState as it is, so the outcome of the
     * next tap's toggle depends on the state left by the caller.
     */
    fun initStartRecord() {
        binding.apply {
            gradientTextView2.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            svgaImageView.visibility = View.GONE
            svgaImageView.ח()
            imageView3.visibility = View.GONE
            textView3.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_mate_record_start)
            gradientTextView.setText(R.string.mate_start_record)
            imageView.setOnClickListener {
                voiceState = if (voiceState == MateVoiceContract.VoiceState.STATE_NONE) {
                    MateVoiceContract.VoiceState.STATE_RECORDING
                } else {
                    MateVoiceContract.VoiceState.STATE_NONE
                }

                // When recording starts, this listener is replaced by one that calls startRecord;
                // onStartRecording then installs the stop listener.
                if (voiceState == MateVoiceContract.VoiceState.STATE_RECORDING) {
                    imageView.setOnClickListener {
                        startRecord()
                    }

                    startRecord()
                } else {
                    // Coming from STATE_RECORDING, the tap stops the timer and recorder and then
                    // redraws this layout.
                    stopRecord()
                    initStartRecord()
                }
            }
        }
    }

    /**
     * Hides the record button with INVISIBLE rather than GONE, so it keeps its space while
     * svgaImageView is shown.
     */
    fun initUploadRecord() {
        binding.apply {
            gradientTextView2.visibility = View.GONE
            imageView.visibility = View.INVISIBLE
            svgaImageView.visibility = View.VISIBLE
            imageView3.visibility = View.GONE
            textView3.visibility = View.VISIBLE
            svgaImageView.ו()
            gradientTextView.setText(R.string.mate_uploading)
        }
    }

    /**
     * Starts the recorder; the countdown starts once it reports it has begun, and the recorder is
     * stopped when the timer finishes or is cancelled.
     */
    private fun startRecord() {
        mp3Recorder.startRecord()
    }

    /**
     * Cancels the countdown first, then stops the recorder; it is reached from the stop button,
     * the timer's finish, onStop and the start layout's toggle.
     */
    fun stopRecord() {
        timeDown.cancel()
        mp3Recorder.stopRecord()
    }
}
