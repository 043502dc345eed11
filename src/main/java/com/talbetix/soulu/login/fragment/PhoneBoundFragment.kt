/*
 * Shows the phone number of a BindListItem passed in as the "param1" argument, under a title bar
 * labelled with the phone string. The action button opens SwitchAccountFragment at PAGE_PHONE.
 * Below that, label2 gets a tip built as styled text: the first tip string bold and in color_33, a
 * blank line, then the second tip unstyled.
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
import com.talbetix.soulu.login.api.BindListItem
import com.talbetix.soulu.login.databinding.FragmentPhoneBoundBinding
import titlebar.showTitleBar

/**
 * A simple [Fragment] subclass.
 */
@Route(path = "/login_func/PhoneBoundFragment")
class PhoneBoundFragment : Fragment() {
    /**
     * Set in onCreate from the arguments. It stays null when none were given, and label1 then
     * shows no text.
     */
    var bindItem: BindListItem? = null

    private val binding by lazy {
        FragmentPhoneBoundBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bindItem = it.getParcelable("param1")
            it.getString("param2")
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

        showTitleBar(getString(R.string.phone))
        binding.apply {
            label1.text = bindItem?.phone
            actionButton.setOnClickListener {
                SwitchAccountFragment.startFragment(SwitchAccountFragment.PAGE_PHONE)
            }
            val scss = SpannableStringBuilder()
            val bss = StyleSpan(Typeface.BOLD) // Span to make text bold
            // The builder is still empty, so both span starts are 0. With a 12-character first
            // tip, each span covers 0 to 12.
            val start = scss.length
            val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_33))
            val colorStart = scss.length
            scss.append(getString(R.string.login_bind_phone_tip1))
            scss.setSpan(colorSpan, colorStart, scss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end is not covered, so
            // the newlines and the second tip stay plain.
            scss.setSpan(bss, start, scss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // make the first tip bold
            scss.append("\n")
            scss.append("\n")
            scss.append(getString(R.string.login_bind_phone_tip))
            // A fixed copy of the builder, spans included, becomes the label text.
            label2.text = SpannedString(scss)
        }
    }

    companion object {
        /** Shows [bindItem] ("param1"); [param2] is kept in the arguments as "param2". */
        @JvmStatic
        fun newInstance(bindItem: BindListItem?, param2: String?) = PhoneBoundFragment().apply {
            arguments = Bundle().apply {
                putParcelable("param1", bindItem)
                putString("param2", param2)
            }
        }
    }
}
