/*
 * Shows a centered dialog where the user types a six-digit room password, checks it with RoomApi
 * and, on success, enters the room through LantaRenActivity and closes. On creation each instance
 * posts a CountEvent carrying its own hashCode on EventBus2 and dismisses itself on any CountEvent
 * with a different value. That lets a newer instance close an older one, while a TaskEvent re-runs
 * the check. Both subscriptions share one CompositeDisposable that onDestroy disposes.
 */
package com.talbetix.func.lantaren.ui.setting

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomPswCheck
import com.talbetix.func.lantaren.databinding.FragmentPasswordCheckBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import app.event4.CountEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.event5.TaskEvent
import app.image.DensityUtils
import app.image.EventBus2
import com.talbetix.ui_component.widget.SmsInputView

open class PasswordCheckFragment : AppCompatDialogFragment() {
    val binding: FragmentPasswordCheckBinding by lazy {
        FragmentPasswordCheckBinding.inflate(layoutInflater)
    }

    /**
     * Built on the current thread's looper, so creating this fragment on a thread without one
     * throws.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private var roomId: Long? = null
    private var disposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toString()

        arguments?.let {
            // Bundle.getLong yields 0 when the key is absent, so roomId stays null only when there
            // are no arguments at all.
            roomId = it.getLong("ARG_ROOM_ID")
        }

        val bus = EventBus2.Holder.instance
        bus.post(CountEvent(hashCode()))
        val countDisposable = bus.observe(CountEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With instance A open, creating instance B posts B's hash; A compares it with its
                // own hash, finds them different and dismisses.
                if (it.count != hashCode()) {
                    dismiss()
                }
            }
        // The composite is created on first use, so both subscriptions end up in the same one.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable!!.add(countDisposable)

        val taskDisposable = bus.observe(TaskEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                verifyPsw()
            }
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable!!.add(taskDisposable)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // Fixed at 270dp wide, wrapping its height, centered on a transparent background; a touch
        // outside cancels it.
        dialog.window?.let { window ->
            dialog.setCanceledOnTouchOutside(true)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = DensityUtils.dpToPx(270)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }

        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.smsInputView.setInputListener(object :
            SmsInputView.InputListener {
            override fun onInputComplete(str: CharSequence) {
                verifyPsw()
            }

            fun deleteContent(isDelete: Boolean) {}
        })

        return dialog
    }

    fun verifyPsw() {
        // Anything shorter than six characters is ignored, so a TaskEvent arriving before the
        // input is complete does nothing.
        if (binding.smsInputView.currentNumber.length < 6) return
        binding.messageText.text = ""
        // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                val service = TtRetrofitUtils.createService(RoomApi::class.java)
                val roomPswCheck = RoomPswCheck(roomId, binding.smsInputView.currentNumber.toString())
                val result = service.checkRoomPassword(roomPswCheck)
                if (result.code == 1) {
                    // Context and roomId are read into locals so the null checks still hold when
                    // enterRoom is called.
                    val ctx = context
                    val id = roomId
                    if (ctx != null && id != null) {
                        LantaRenActivity.enterRoom(ctx, id, null, null, false)
                    }
                    // Allows state loss because this can run after the host has already saved its
                    // state.
                    dismissAllowingStateLoss()
                } else {
                    // Any other code leaves the dialog open and shows the server's message.
                    binding.messageText.text = result.message
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        // The keyboard is hidden using the input view's window token before the dialog closes.
        val imm = binding.smsInputView.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.smsInputView.windowToken, 0)
        // Clears every callback and message posted to handler.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        val imm = binding.smsInputView.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.smsInputView.windowToken, 0)
        handler.removeCallbacksAndMessages(null)
        super.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        toString()
        // Disposes both EventBus2 subscriptions so a destroyed dialog no longer reacts to events.
        disposable?.takeIf { !it.isDisposed }?.dispose()
        disposable = null
    }
}
