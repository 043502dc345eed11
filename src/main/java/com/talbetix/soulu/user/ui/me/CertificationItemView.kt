/*
 * Shows one numbered certification row whose number and title come from setData, while setEnabled
 * toggles a status label and switches its text between two strings. The number's background is
 * chosen once, at construction, from the current layout direction.
 */
package com.talbetix.soulu.user.ui.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.LanguageHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ViewCertificationItemBinding

class CertificationItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared above the init block so that it is set before that block
     * reads it.
     */
    private val binding: ViewCertificationItemBinding = ViewCertificationItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.tvStatus.apply {
            isEnabled = enabled
            text = context.getString(if (enabled) R.string.verify_6 else R.string.verify_6_1)
        }
    }

    fun setNumber(number: String) {
        binding.tvNumber.text = number
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setData(number: String, title: String) {
        setNumber(number)
        setTitle(title)
    }

    init {
        if (LanguageHelper.isRtl()) {
            binding.tvNumber.setBackgroundResource(R.drawable.bg_cert_number_right_rounded)
        } else {
            binding.tvNumber.setBackgroundResource(R.drawable.bg_cert_number_left_rounded)
        }
    }
}
