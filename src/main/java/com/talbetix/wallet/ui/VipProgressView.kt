package com.talbetix.wallet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talbetix.wallet.databinding.ViewVipProgressBinding

/**
 * The VIP level progress: six level icons and titles over a line, with an indicator and a point
 * at the user's place on it.
 */
class VipProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewVipProgressBinding =
        ViewVipProgressBinding.inflate(LayoutInflater.from(context), this, true)
}
