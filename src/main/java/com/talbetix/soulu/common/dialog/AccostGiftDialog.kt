/*
 * Shows a full-screen, transparent dialog with one gift image, then fades it out and closes it.
 * newInstance puts the image URL into the arguments, onCreate reads it back, and the image is
 * loaded when the dialog is built. A delayed task then fades the root out, and the listener
 * dismisses the dialog once the fade ends.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import androidx.lifecycle.Lifecycle
import com.talbetix.soulu.common.databinding.DialogAccostGiftAnimaBinding
import app.image.DensityUtils
import app.image.ImageLoader
import app.util.ThreadUtils

class AccostGiftDialog : BaseAppCompatDialogFragment() {

    var extraData: String? = null
    /**
     * Inflated on first access and then reused, so onCreateDialog and the delayed fade task work
     * on the same views.
     */
    private val bindingLazy = lazy { DialogAccostGiftAnimaBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            extraData = it.getString("extra_data")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            dialog.setCanceledOnTouchOutside(true)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        initView()
        return dialog
    }

    private fun initView() {
        // Needs extraData, which onCreate fills before the dialog is created; the image is resized
        // to 260 dp.
        ImageLoader.loadResized(binding.ivGiftAnime, extraData, DensityUtils.dpToPx(260))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs 300 ms later. The image is hidden only if the fragment is resumed at that moment,
        // but the root fade starts in every case; fillAfter keeps the root transparent until the
        // listener dismisses the dialog, about 750 ms after this call.
        ThreadUtils.postDelayed({
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.ivGiftAnime.apply {
                    clearAnimation()
                    visibility = View.INVISIBLE
                }
            }
            AlphaAnimation(1f, 0f).apply {
                duration = 450
                fillAfter = true
                setAnimationListener(AccostGiftAnimationListener(this@AccostGiftDialog))
                binding.root.startAnimation(this)
            }
        }, 300L)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /** The dialog that plays the accost gift animation [imgUrl]. */
        @JvmStatic
        fun newInstance(imgUrl: String?): AccostGiftDialog = AccostGiftDialog().apply {
            arguments = Bundle().apply { putString("extra_data", imgUrl) }
        }
    }
}
