/*
 * Shows the failed-verification page. onCreate reads an optional failure reason from the
 * arguments, and onViewCreated shows it in actionText when it is non-empty. It then builds the
 * message line, whose trailing part is a tappable contact-service span.
 */
package com.talbetix.soulu.user.ui.me

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.user.databinding.FragmentRealVerifyFailedBinding
import app.cylalix.ContactServiceSpan

class RealPersonVerifyFailedFragment : BaseFragment() {

    private val binding by lazy { FragmentRealVerifyFailedBinding.inflate(layoutInflater) }
    private var failureReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            failureReason = it.getString("failure_reason")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty reason leaves actionText with whatever visibility the layout gives it.
        failureReason?.let {
            if (it.isNotEmpty()) {
                binding.actionText.text = failureReason
                binding.actionText.visibility = View.VISIBLE
            }
        }
        binding.titleText.setOnClickListener {  }
        // 设置联系客服文本样式
        setupContactServiceText()
    }

    // 设置联系客服文本样式
    private fun setupContactServiceText() {
        val fullText = getString(R.string.verify_27)
        // The link text is appended after the prefix, so in the combined string it normally starts
        // at the prefix length.
        val contactServiceText = getString(R.string.verify_26) + fullText
        val spannableString = SpannableString(contactServiceText)

        // 查找客服文本的位置
        val startIndex = contactServiceText.indexOf(fullText)

        if (startIndex != -1) {
            // 设置点击事件和样式
            spannableString.setSpan(
                ContactServiceSpan(),
                startIndex,
                startIndex + fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.messageText.text = spannableString
        // LinkMovementMethod routes taps on the text to its clickable spans; without it the span
        // would show as styled text only.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()

        // 设置高亮颜色为透明
        binding.messageText.highlightColor = Color.TRANSPARENT
    }
}
