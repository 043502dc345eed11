/*
 * Shows the single image at imageUrl in a full-screen dialog style, loading it once the content
 * view is set in onCreate.
 */
package com.talbetix.wallet.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.talbetix.soulu.R
import com.talbetix.wallet.databinding.DialogFullscreenImageBinding
import app.util.ImageLoader

class FullscreenImageDialog(
    context: Context,
    private val imageUrl: String
) : AlertDialog(context, R.style.dialog_full_screen) {

    private val binding by lazy { DialogFullscreenImageBinding.inflate(layoutInflater) }

    /**
     * Exceptions from super.dismiss are swallowed, so calling dismiss never throws.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (_: Exception) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)
        ImageLoader.load(binding.ivFullscreen, imageUrl, 0, 0)

        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }
}
