package app.ui.factory

import androidx.lifecycle.LifecycleOwner
import app.delegate.TwoArgAction
import app.dispatch3.DispatchLambda
import app.gift.queue.GiftQueueObserver
import app.trace.TraceLog
import com.talbetix.soulu.gift.databinding.FragmentGiftPlayerBinding
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.ResultObserverCallback

/** Lazy initializers of [GiftPlayerFragment]; [kind] selects the binding (0) or the video gift queue. */
class GiftPlayerLazyInit(
    val fragment: GiftPlayerFragment,
    val kind: Int
) : () -> Any {
    /**
     * Any kind other than 0 builds the video gift queue, so an unexpected kind never fails and
     * always yields a GiftQueueObserver.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            // Inflates from the fragment's own layoutInflater, so this must run only after the
            // fragment is attached.
            val binding = FragmentGiftPlayerBinding.inflate(fragment.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            binding
        }

        else -> {
            TraceLog.beginTrace("videoGiftQueue_delegate\$lambda\$24", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            // Reading viewLifecycleOwner throws unless the fragment's view exists, so the queue
            // can be built only between view creation and destruction.
            val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
            // Video gifts play in the video view (DispatchLambda 17, lambda 13), SVGA gifts go to
            // TwoArgAction (lambda 16) with the next step that frees the queue (message 1) once
            // the SVGA's play length has passed, image gifts show the still image (u5d2, lambda
            // 19/17), and each finished gift runs ResultObserverCallback 11 (lambda 23).
            val observer = GiftQueueObserver(
                viewLifecycleOwner,
                { event -> DispatchLambda(fragment, 17).invoke(event) },
                { event -> TwoArgAction(fragment, 17).invoke(event, { delay: Long -> with(fragment.videoGiftQueue.handler) { sendMessageDelayed(obtainMessage(1, event), delay) } }) },
                { event -> fragment.binding.imageView.post(androidx.media3.exoplayer.source.ads.u5d2(9, fragment, event)) },
                { event -> ResultObserverCallback(fragment, 11).invoke(event) }
            )
            TraceLog.endTrace("videoGiftQueue_delegate\$lambda\$24", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            observer
        }
    }
}
