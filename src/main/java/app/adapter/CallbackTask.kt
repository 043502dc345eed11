/*
 * Runs one of several unrelated UI callbacks on the thread that posts it, and the integer type
 * picks which one; FileCopyTask posts type 0 to the main looper. Each branch casts the untyped
 * receiver and argument to the pair it expects, so a type paired with the wrong objects throws
 * ClassCastException when it runs. Branches 8 and 9 wrap their work in TraceLog begin and end
 * calls with identical strings. Any type not listed falls to the SoundView branch.
 */
package app.adapter

import android.graphics.Bitmap
import android.media.metrics.TrackChangeEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.ui.PlayerView
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.facebook.appevents.AccessTokenAppIdPair
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexLine
import com.talbetix.func.lantaren.ui.widget.SoundPopupWindow
import com.talbetix.func.lantaren.ui.widget.SoundView
import com.talbetix.game.GameActivity
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.databinding.HobbyGroupBinding
import com.talbetix.soulu.user.ui.EditTextFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import io.flutter.plugin.common.MethodChannel
import app.util.ToastHelper
import app.trace.TraceLog

class CallbackTask(
    val type: Int,
    val receiver: Any,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (this.type) {
            // Replies to a Flutter method call with the argument as a nullable String, such as the
            // output path FileCopyTask passes.
            0 -> (this.receiver as MethodChannel.Result).success(this.argument as String?)
            6 -> {
                val gameActivity = this.receiver as GameActivity
                val responseEntity = this.argument as ResponseEntity<*>?
                try {
                    // A null response skips both the share and the error toast but still exits the
                    // game.
                    if (responseEntity != null && responseEntity.isSuccess()) {
                        // The body is cast to String, so a body of another type throws here; the
                        // finally block still hides loading.
                        gameActivity.shareToMoments(responseEntity.body as String)
                    } else {
                        if (responseEntity != null) {
                            ToastHelper.showError(responseEntity.message)
                        }
                        gameActivity.exitGame()
                    }
                } finally {
                    // Runs on success, on failure or on an exception, so the loading indicator is
                    // hidden in every outcome of this branch.
                    gameActivity.setLoadingVisible(false)
                }
            }
            7 -> MessageAdapter.א(
                this.receiver as MessageAdapter,
                this.argument as Runnable
            )
            8 -> {
                val editText = this.receiver as EditText
                val editTextFragment = this.argument as EditTextFragment
                TraceLog.beginTrace("initView\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/EditTextFragment")
                // Touch-mode focusability is enabled first because requestFocus does not take
                // focus for a view that is not focusable in touch mode while the device is in
                // touch mode.
                editText.setFocusableInTouchMode(true)
                editText.requestFocus()
                val context = editTextFragment.requireContext()
                val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                // The keyboard is requested for the binding's etAnnounce view, after focus was
                // requested on the receiver EditText.
                inputMethodManager.showSoftInput(editTextFragment.binding.etAnnounce, 0)
                TraceLog.endTrace("initView\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/EditTextFragment")
            }
            9 -> {
                // Show "more" only when the hobbies take more than three non-empty lines
                val flexboxLayoutManager = this.receiver as FlexboxLayoutManager
                val hobbyGroupBinding = this.argument as HobbyGroupBinding
                TraceLog.beginTrace("bind\$lambda\$10\$lambda\$7", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
                // Sized to the total line count, which is an upper bound on the non-empty lines
                // kept.
                val arrayList = ArrayList<FlexLine?>(flexboxLayoutManager.flexLines.size)
                for (flexLine in flexboxLayoutManager.flexLines) {
                    // Lines with a zero item count are skipped, so empty lines never count toward
                    // the three-line limit.
                    if (flexLine.itemCount == 0) continue
                    arrayList.add(flexLine)
                }
                val it = arrayList.size
                val textView = hobbyGroupBinding.subtitleText
                // For item counts 3, 0, 2, 4, 1 the list keeps four lines, and 4 > 3 shows the
                // subtitle; exactly three non-empty lines hide it.
                val visibility = if (it > 3) View.VISIBLE else View.GONE
                textView.setVisibility(visibility)
                TraceLog.endTrace("bind\$lambda\$10\$lambda\$7", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
            }
            else -> {
                // Default branch: copies the popup's current volume onto the sound view.
                val soundView = this.receiver as SoundView
                val soundPopupWindow = this.argument as SoundPopupWindow
                soundView.setVolume(soundPopupWindow.volume)
            }
        }
    }
}
