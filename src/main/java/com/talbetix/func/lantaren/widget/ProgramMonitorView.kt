/*
 * Shows a two-line scrolling banner: a title on the bottom marquee and content on the top one,
 * restyled by state. Callers push program data into updateMonitor, which stores it and restarts an
 * RxJava interval that re-applies it. Gift events from EventBus2 override the display with their
 * own text and colours, then start a 5-second timer that hides the view. While that timer is
 * pending, refresState stops updateMonitor from restyling over the gift message. Hiding and
 * detaching both dispose the polling, and attaching resubscribes to gifts and resumes polling when
 * the view is visible and data is stored.
 */
package com.talbetix.func.lantaren.widget

import io.reactivex.BackpressureStrategy
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.talbetix.func.lantaren.data.ProgramMonitor
import com.talbetix.func.lantaren.databinding.LayoutProgramMonitorBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import app.image.EventBus2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.event5.ProgramGiftEvent

class ProgramMonitorView : LinearLayout {
    /**
     * Inflated with attachToParent false, so the constructor has to add the root itself.
     */
    val binding: LayoutProgramMonitorBinding by lazy {
        LayoutProgramMonitorBinding.inflate(LayoutInflater.from(context), this, false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }


    /**
     * Last data given to updateMonitor. The polling ticks re-apply it, and gift messages never
     * replace it.
     */
    var mProgramMonitor: ProgramMonitor? = null
    var subscribe: Disposable? = null
    /**
     * Hide timer started by scheduleRefresh. While it has not fired, updateMonitor only stores
     * data and skips the restyle.
     */
    var refresState: Disposable? = null
    /**
     * Last gift shown, kept so that a repeated event with the same id only extends the hide timer.
     */
    var mProgramGiftBean: ProgramGiftEvent? = null
    var mProgramGiftEvent: Disposable? = null

    /**
     * Also restarts polling, so every content change resets the interval's 2-second initial delay.
     */
    private fun setMsgContent(programMonitor: ProgramMonitor) {
        binding.bottomMarqueeText.text = programMonitor.title
        binding.topMarqueeText.text = programMonitor.content
        startPolling()
    }

    override fun setVisibility(visibility: Int) {
        // Acts only on a real change, so repeated calls neither restart polling nor reach super
        // again.
        if (getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                startPolling()
            } else {
                // Any non-visible state stops both marquees and the polling, but leaves the hide
                // timer running.
                binding.bottomMarqueeText.stop()
                binding.topMarqueeText.stop()
                subscribe?.dispose()
            }
            super.setVisibility(visibility)
        }
    }

    fun scheduleRefresh() {
        // Disposing first means a repeated gift restarts the countdown instead of stacking a
        // second timer.
        refresState?.dispose()
        refresState =
            Observable.just("1")
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Goes through the setVisibility override, which stops the marquees and the
                    // polling.
                    visibility = View.GONE
                }
    }

    init {
        // Runs during construction after the fields above are initialised, so gifts are observed
        // even before attachment.
        observeGiftEvents()
    }

    private fun observeGiftEvents() {
        mProgramGiftEvent = EventBus2.Holder.instance
            .observe(ProgramGiftEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Same gift as the one on screen: only restart the 5-second hide timer.
                if (mProgramGiftBean?.id == it.id) {
                    scheduleRefresh()
                    return@subscribe
                }
                mProgramGiftBean = it
                val programMonitor = ProgramMonitor(
                    ResourceHelper.getStr(R.string.program_list_17),
                    it.content ?: "",
                    it.state
                )
                // Uses setMsgContent rather than updateMonitor, so mProgramMonitor keeps the
                // program data and the refresState check is bypassed.
                setMsgContent(programMonitor)
                binding.bottomLayout.setBackgroundResource(R.drawable.program_monitor_3)
                binding.bottomMarqueeText.startColor = Color.parseColor("#FFFFFF")
                binding.bottomMarqueeText.endColor = Color.parseColor("#FFFFFF")
                binding.bottomMarqueeText.centerColor = Color.parseColor("#FFFFFF")
                binding.topMarqueeText.startColor = Color.parseColor("#BF374C")
                binding.topMarqueeText.endColor = Color.parseColor("#BF374C")
                binding.topMarqueeText.centerColor = Color.parseColor("#BF374C")
                binding.bottomMarqueeText.invalidate()
                binding.topMarqueeText.invalidate()
                scheduleRefresh()
            }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `!= false` is true for both a null and a disposed subscription, so the gift stream is
        // rebuilt after a detach.
        if (mProgramGiftEvent?.isDisposed != false) observeGiftEvents()
        if (visibility == View.VISIBLE && mProgramMonitor != null) startPolling()
    }

    override fun onDetachedFromWindow() {
        mProgramGiftEvent?.dispose()
        subscribe?.dispose()
        super.onDetachedFromWindow()
    }

    fun startPolling() {
        subscribe?.dispose()
        // The interval first emits after 2 seconds and then every 8. Each tick, however, reaches
        // setMsgContent, which calls startPolling again and restarts this countdown.
        subscribe =
            Observable.interval(2, 8, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateMonitor(mProgramMonitor ?: return@subscribe)
                }
    }

    fun updateMonitor(monitor: ProgramMonitor) {
        mProgramMonitor = monitor

        // isDisposed is false only while the hide timer is still waiting. Once it emits and
        // completes, RxJava marks it disposed. A timer that was never started (null) does not
        // block.
        if (refresState?.isDisposed == false)
            return

        // Only states 2 and 3 change the background and gradient colours. Any other state keeps
        // the current styling but still updates the text.
        when (monitor.state) {
            2 -> {
                binding.bottomLayout.setBackgroundResource(R.drawable.program_monitor_2)
                binding.bottomMarqueeText.startColor = Color.parseColor("#C9B097")
                binding.bottomMarqueeText.endColor = Color.parseColor("#FFECDA")
                binding.bottomMarqueeText.centerColor = Color.parseColor("#E9D4C1")

                binding.topMarqueeText.startColor = Color.parseColor("#EEE5DA")
                binding.topMarqueeText.endColor = Color.parseColor("#B29C90")
                binding.topMarqueeText.centerColor = Color.parseColor("#A7907D")

                binding.bottomMarqueeText.invalidate()
                binding.topMarqueeText.invalidate()
            }

            3 -> {
                binding.bottomLayout.setBackgroundResource(R.drawable.program_monitor_1)
                binding.bottomMarqueeText.startColor = Color.parseColor("#FFFFFF")
                binding.bottomMarqueeText.endColor = Color.parseColor("#FFFFFF")
                binding.bottomMarqueeText.centerColor = Color.parseColor("#FFFFFF")

                binding.topMarqueeText.startColor = Color.parseColor("#F9E693")
                binding.topMarqueeText.endColor = Color.parseColor("#FC9018")
                binding.topMarqueeText.centerColor = Color.parseColor("#F9CB93")

                binding.topMarqueeText.invalidate()
                binding.bottomMarqueeText.invalidate()
            }
        }
        setMsgContent(monitor)
    }

}
