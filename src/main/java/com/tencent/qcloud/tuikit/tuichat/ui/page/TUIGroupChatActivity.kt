/*
 * Builds the group chat screen in code: a bare FrameLayout holds a TUIGroupChatFragment whose
 * arguments carry the launch extras plus a GroupInfo made from them, and whose presenter follows
 * this activity's lifecycle.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.os.Bundle
import android.widget.FrameLayout
import app.data.GroupInfo
import com.talbetix.soulu.common.base.BaseActivity
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter

/**
 * Group chat screen. Its extras (chatId: the group id, chatName, from) become the GroupInfo
 * handed to the [TUIGroupChatFragment] it shows.
 */
class TUIGroupChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        // On re-creation the fragment manager restores the fragment into the same container id, so
        // adding a new one here would stack a second copy.
        if (savedInstanceState != null) return
        val extras = intent.extras ?: Bundle()
        val groupId = extras.get(TUIChatConstants.CHAT_ID)?.toString()
        // Without a usable group id in the extras the screen closes before any fragment is made.
        if (groupId.isNullOrEmpty()) {
            finish()
            return
        }
        val groupInfo = GroupInfo().apply {
            chatId = groupId
            chatName = extras.get(TUIChatConstants.CHAT_NAME)?.toString()
            from = extras.get(TUIChatConstants.FROM)?.toString()
        }
        val fragment = TUIGroupChatFragment()
        // The copied bundle keeps every original extra for the fragment and adds the GroupInfo
        // under CHAT_INFO.
        fragment.arguments = Bundle(extras).apply { putSerializable(TUIChatConstants.CHAT_INFO, groupInfo) }
        fragment.setPresenter(GroupChatPresenter(lifecycle))
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitAllowingStateLoss()
    }

    override fun getPageName(): String? = "GroupChatPage"

    companion object {
        private const val CONTAINER_ID = 0x00c2c002
    }
}
