/*
 * Shows a centered time reminder dialog. For type 1 it shows a static remaining-minutes message.
 * For type 2 it shows a live seconds countdown driven by a `Timer` kept in
 * `TimeTipDialogViewModel`. Any other type dismisses at once. The dialog also closes when the
 * timer image or title is tapped, or when a `Stub` event arrives from `EventBus2`. That
 * subscription lives in a `CompositeDisposable` that is cleared in `onDestroyView`. The timer is
 * cancelled in `onDestroy` unless the activity is only changing configuration.
 */
package com.talbetix.func.match.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.image.EventBus2
import app.tip.layout.TimeTipTimerTask
import app.util.UiUtils
import com.talbetix.func.match.databinding.FragmentDialogTimeTipBinding
import com.talbetix.soulu.R
import java.util.Timer
import java.util.concurrent.ThreadPoolExecutor
import observers.AutoDisposeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import disposables.CompositeDisposable
import functions.ErrorHandler

class TimeTipDialogFragment : AppCompatDialogFragment() {

    val binding by lazy { FragmentDialogTimeTipBinding.inflate(layoutInflater) }

    /**
     * This is scoped to the fragment, so it outlives recreation on configuration changes, carrying
     * the timer and its start time over to the new instance.
     */
    internal val viewModel by viewModels<TimeTipDialogViewModel>()

    private val reminderType by lazy {
        -1
    }

    internal val remainingSeconds by lazy {

        0
    }

    val info by lazy {

        "theme_blind_date"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the retained view model keeps the running timer for the
        // recreated fragment. Only a real teardown cancels the timer and clears it.
        if (activity?.isChangingConfigurations == true) return
        viewModel.timer?.cancel()
        viewModel.timer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops bus events from dismissing a dialog whose view is gone. Nulling the
        // field lets the next `onViewCreated` build a fresh container.
        disposable?.run { if (!disposed) dispose() }
        disposable = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 96% of the screen width.
        val width = UiUtils.getScreenWidth(requireContext()) * 96 / 100
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.apply {
                this.width = width
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                setAttributes(this)
            }
            setGravity(Gravity.CENTER)
        }

        when (reminderType) {
            1 -> {
                binding.contentText.text = getString(R.string.Call_1min_reminder_2)
                binding.contentText.setTextColor(Color.parseColor("#333333"))
                // The minutes are found by integer division: for example, 185 remaining seconds
                // gives 185 / 60 = 3, which is shown in red ahead of the second string.
                binding.timeText.text = Html.fromHtml(
                    "<font color=\"#EF4034\">${
                        getString(
                            R.string.Call_3min_reminder_2,
                            "${remainingSeconds.toLong() / 60}"
                        )
                    }</font>${getString(R.string.Call_3min_reminder_3)}"
                )
            }

            2 -> {
                binding.contentText.text = "${remainingSeconds.toLong()}s"
                binding.contentText.setTextColor(Color.parseColor("#EF4034"))
                binding.timeText.text = getString(R.string.Call_1min_reminder_3)
                // The timer is created only when none exists. After recreation the retained timer
                // keeps counting instead of being restarted or duplicated.
                if (viewModel.timer == null) {
                    viewModel.timer = Timer()
                    viewModel.startTime = System.currentTimeMillis()
                    // The first run comes after one second, then one run follows every second on
                    // the timer's own thread.
                    viewModel.timer?.schedule(TimeTipTimerTask(viewModel), 1000L, 1000L)
                }
                // Tying the observer to `viewLifecycleOwner` detaches it when the view is
                // destroyed, so it never touches a stale binding.
                viewModel.timeLiveData.observe(viewLifecycleOwner) {
                    "${it.toLong()}s".also { time -> binding.timeText.text = time }
                }
            }

            else -> {
                // Any unknown type closes the dialog at once.
                dismissAllowingStateLoss()
            }
        }

        binding.timerImage.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.titleText.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val executor: ThreadPoolExecutor = EventBus2.executor
        // Only `Stub` events are delivered. Each one closes the dialog, and any error goes to
        // `ErrorHandler.onErrorMissing`.
        val source = EventBus2.Holder.instance.observe(Stub::class.java)
        val scheduler = AndroidSchedulers.mainThread()
        // delivers the events on the main thread
        val events = source.observeOn(scheduler)
        val subscriber = AutoDisposeObserver<Stub>({ dismissAllowingStateLoss() }, ErrorHandler.onErrorMissing)
        events.subscribe(subscriber)
        // The container is created here because `onDestroyView` nulls it, and each new view needs
        // its own.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable!!.add(subscriber)
    }

    /**
     * This is a marker event: any `Stub` posted to `EventBus2` while the view exists dismisses the
     * dialog.
     */
    class Stub : EventBus2.Event2()

    private var disposable: CompositeDisposable? = null
}
