/*
 * A frame that inflates its row layout into itself when constructed, then fills the icon, name,
 * description and red point through setters. The binding is public, so callers can also reach the
 * row's other views.
 */
package com.tencent.qcloud.tuikit.tuichat.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemChatUserSettingBinding

/** One row of the member settings card: icon, name, description and a red point. */
class ChatUserSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ItemChatUserSettingBinding = ItemChatUserSettingBinding.inflate(LayoutInflater.from(context), this)

    fun setName(name: CharSequence?) {
        binding.tvName.text = name
    }

    fun setDesc(desc: CharSequence?) {
        binding.tvDesc.text = desc
        // A null or empty description uses GONE, which frees its space instead of leaving a blank
        // line.
        binding.tvDesc.visibility = if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    fun setShowPoint(show: Boolean) {
        // GONE, so the point takes no space while it is off.
        binding.point.visibility = if (show) View.VISIBLE else View.GONE
    }
}
