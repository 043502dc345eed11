/*
 * Builds the quick-reply tab pager, with a text tab that is always present and a voice tab that
 * appears only while CustomChatTopicConfig.showVoice is true. Each page is created with the chat
 * id, and only the text page is given the listener. Once the pager is set up, it opens on the
 * first page when showFirstTab is set, otherwise on the voice page when voice is enabled and not
 * empty.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talbetix.soulu.common.fragment.TabViewPager2Fragment
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCustomChatTopicBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatTopicListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment

class CustomChatTopicFragment : TabViewPager2Fragment() {

    private val binding: FragmentCustomChatTopicBinding by lazy { ٯ(this) }
    private val chatId: String? by lazy { arguments?.getString("chatId") }
    private val showFirstTab: Boolean by lazy { arguments?.getBoolean("showFirstTab") ?: false }
    var listener: CustomChatTopicListener? = null

    /**
     * The array has one title with voice off and two with it on, in the same order as positions 0
     * and 1 in createTabFragment.
     */
    override fun getTabTitles(): Array<String>? {
            var titles = arrayOf<String>()
            titles += getString(R.string.QuicklySaveMessages_02)
            if (CustomChatTopicConfig.showVoice) {
                titles += getString(R.string.QuicklySaveMessages_03)
            }
            return titles
        }

    /**
     * Positions other than 0 and 1 return null.
     */
    override fun createTabFragment(position: Int): Fragment? {
        when (position) {
            0 -> {
                return CustomChatTextFragment().apply {
                    arguments = Bundle().apply {
                        putString("chatId", chatId)
                    }
                    // The listener is copied when the page is created, so it must already be set;
                    // the dialog sets it before committing this fragment.
                    this.listener = this@CustomChatTopicFragment.listener
                }
            }
            1 -> {
                // The voice page gets no listener, so picks made on it do not reach the dialog's
                // callbacks.
                return CustomChatVoiceFragment().apply {
                    arguments = Bundle().apply {
                        putString("chatId", chatId)
                    }
                }
            }
        }
        return null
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
        initTabViewPager2(binding.tabLayout, binding.viewPager)

        // 指定显示第一个Tab时优先，否则有语音内容时显示语音Tab
        if (showFirstTab) {
            binding.viewPager.setCurrentItem(0, false)
            return
        }

        // For example, showVoice true with voiceEmpty false selects page 1, and if either check
        // fails the default page stays. Both flags are read at this moment, so a later
        // refreshConfig does not change the choice.
        if (CustomChatTopicConfig.showVoice && !CustomChatTopicConfig.voiceEmpty) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    /**
     * ٯ inflates the binding used by the lazy, and ٱ returns the chatId argument, or null when
     * there are no arguments.
     */
    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ٯ(owner: CustomChatTopicFragment): FragmentCustomChatTopicBinding =
            FragmentCustomChatTopicBinding.inflate(owner.layoutInflater)

        /** The chat the topics are for (the body of its lazy). */
        @JvmStatic
        fun ٱ(owner: CustomChatTopicFragment): String? = owner.arguments?.getString("chatId")
    }
}
