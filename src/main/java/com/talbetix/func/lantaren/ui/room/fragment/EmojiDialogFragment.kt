/*
 * Shows a bottom-sheet emoji picker for a room, with a blurred snapshot of the screen behind it as
 * its backdrop. onViewCreated subscribes to three EventBus2 event types on the main thread and
 * keeps each subscription in the lazily created disposables set. onDestroyView disposes and clears
 * that set, so each new view starts with fresh subscriptions. The view also hosts an EmojiFragment
 * built from "room" and the room id, then launches a coroutine that draws the activity's content
 * view at half scale into a bitmap and sets it, blurred, as avatarView's background.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.lifecycleScope
import app.dispatch3.DispatchLambda
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.databinding.FragmentEmojiDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.widget.SvgaView
import app.dispatch.DispatchingCallback
import app.event5.EmojiSendEvent
import app.event5.PingEvent
import app.event5.VipChangeEvent
import com.talbetix.picturecrop.BitmapUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lantaren.listeners.ListActionHandler
import app.util.SystemPerformanceUtils
import app.image.EventBus2

@Route(path = "/LantaRen/EmojiDialogFragment")
class EmojiDialogFragment : BottomSheetDialogFragment() {

    /**
     * Inflated once on first access and kept for the fragment's lifetime; onCreateView only
     * returns its root.
     */
    val binding by lazy {
        FragmentEmojiDialogBinding.inflate(layoutInflater)
    }

    /**
     * Null when no arguments or no ARG_PARAM_ID key were given, and that null is passed on to
     * EmojiFragment as is.
     */
    private val roomId by lazy {
        arguments?.getString("ARG_PARAM_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.emoji_dialog_style
    }

    /**
     * Stays null until addDisposable first runs, and is reset to null in onDestroyView.
     */
    var disposables: CompositeDisposable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels every subscription added in onViewCreated, and nulling the field lets
        // the next onViewCreated build a new set through addDisposable.
        disposables?.let {
            if (!it.isDisposed) {
                it.dispose();
            }
        }
        disposables = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventBus = EventBus2.Holder.instance

        // 使用统一的Observer管理订阅
        val emojiSubscription = eventBus.observe(EmojiSendEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> DispatchingCallback(this, 25).invoke(event) }
        addDisposable(emojiSubscription)
        
        val vipSubscription = eventBus.observe(VipChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> DispatchLambda(this, 24).invoke(event) }
        addDisposable(vipSubscription)
        
        val pingSubscription = eventBus.observe(PingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> ListActionHandler(this, 0).invoke(event) }
        addDisposable(pingSubscription)

        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of it not being restored.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_emoji,
                EmojiFragment.newInstance("room", roomId, null)
            )
            .commitAllowingStateLoss()

        lifecycleScope.launch {
            try {
                val contentView = requireActivity().findViewById<View>(android.R.id.content)
                // Half the measured size with the canvas scaled by 0.5 fits the whole screen into
                // a quarter of the pixels; for example, a 1080x2340 view gives a 540x1170 bitmap.
                // A zero measured size makes createBitmap throw, and the catch below swallows
                // that, so no backdrop is set.
                val bitmap = Bitmap.createBitmap(
                    contentView.measuredWidth / 2,
                    contentView.measuredHeight / 2,
                    Bitmap.Config.ARGB_4444
                )
                val canvas = Canvas(bitmap)
                canvas.scale(0.5f, 0.5f)
                // SvgaView is given this canvas's hash code only for the duration of the draw, and
                // 0 right after it.
                SvgaView.setCanvasCode(canvas.hashCode())
                contentView.draw(canvas)
                SvgaView.setCanvasCode(0)
                // On low-performance devices the blur is skipped and a flat color is used instead.
                if (!SystemPerformanceUtils.isLowPer()) {
                    // The blur runs on the IO dispatcher. The parsed ARGB color is drawn over the
                    // whole blurred copy, and the result goes back to the main dispatcher to
                    // become the background.
                    launch(Dispatchers.IO) {
                        val cp = BitmapUtils.blur(bitmap)
                        val canvas = Canvas(cp)
                        canvas.drawColor(Color.parseColor("#88000000"))
                        launch(Dispatchers.Main) {
                            binding.avatarView.post { binding.avatarView.background = cp.toDrawable(resources) }
                        }
                    }
                } else {
                    binding.avatarView.setBackgroundColor(resources.getColor(R.color.color_00_90))
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Creates the composite on demand, so subscriptions added after onDestroyView go into a new
     * set.
     */
    fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }
}
