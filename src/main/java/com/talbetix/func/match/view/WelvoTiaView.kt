package com.talbetix.func.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.image.ImageLoader
import com.talbetix.func.match.databinding.ViewWelvoTiaBinding
import com.talbetix.func.match.float_.WelvoTiaData

/**
 * The floating call window: the partner's avatar and name (or the video for video calls); a tap
 * on it reopens the call screen ([app.welvotia.WelvoTiaTouchListener]).
 */
class WelvoTiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewWelvoTiaBinding = ViewWelvoTiaBinding.inflate(LayoutInflater.from(context), this, true)

    private var currentData: WelvoTiaData? = null

    val data: WelvoTiaData? get() = currentData

    /** False once the view was taken off to open the full call screen. */
    var attached = true

    fun setData(data: WelvoTiaData?) {
        currentData = data
        binding.nameText.text = data?.userName
        ImageLoader.loadUrl(binding.avatarImage, data?.userAvatar)
        val video = data?.isVideo == true
        binding.videoLayout.visibility = if (video) View.VISIBLE else View.GONE
        binding.controlLayout.visibility = if (video) View.GONE else View.VISIBLE
    }
}
