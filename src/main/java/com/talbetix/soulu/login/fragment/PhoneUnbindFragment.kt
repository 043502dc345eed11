/*
 * Shows a title bar labelled with the phone string and a message built as styled text: the first
 * bind tip bold and in color_33, a blank line, then the second tip plain. Tapping anywhere on the
 * container view opens SwitchAccountFragment at PAGE_PHONE. The binding is inflated lazily when
 * onCreateView first asks for its root.
 */
package com.talbetix.soulu.login.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.login.databinding.FragmentPhoneUnbindBinding
import titlebar.showTitleBar

/**
 * A simple [Fragment] subclass.
 */
@Route(path = "/login_func/PhoneUnbindFragment")
class PhoneUnbindFragment : Fragment() {

    /**
     * Inflated on first access, which happens in onCreateView. Later calls get the same binding
     * back.
     */
    private val binding by lazy {
        FragmentPhoneUnbindBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitleBar(getString(R.string.phone))
        binding.apply {
            // The listener sits on the container, so a tap anywhere inside it starts the switch to
            // the phone page.
            container.setOnClickListener {
                SwitchAccountFragment.startFragment(SwitchAccountFragment.PAGE_PHONE)
            }
            val scss = SpannableStringBuilder()
            val bss = StyleSpan(Typeface.BOLD) // Span to make text bold
            val start = scss.length
            val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_33))
            // Both starts read the empty builder's length, which is 0. The colour and bold spans
            // therefore each run from 0 to the end of the first tip, for example 0 to 12 for a
            // 12-character tip.
            val colorStart = scss.length
            scss.append(getString(R.string.login_bind_phone_tip1))
            scss.setSpan(colorSpan, colorStart, scss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            scss.setSpan(bss, start, scss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // make the first tip bold
            // Text appended after a SPAN_INCLUSIVE_EXCLUSIVE span is not covered by it, so these
            // newlines and the second tip keep the default styling.
            scss.append("\n")
            scss.append("\n")
            scss.append(getString(R.string.login_bind_phone_tip))
            messageText.text = SpannedString(scss)
        }

    }

    companion object {
        /** The two strings are kept in the arguments as "param1" and "param2". */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) = PhoneUnbindFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }
}
