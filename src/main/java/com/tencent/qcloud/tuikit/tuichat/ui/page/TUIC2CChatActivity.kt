/*
 * Builds the one-to-one chat screen from its intent. onCreate sets a bare FrameLayout as content,
 * turns the extras into a ChatInfo, and shows a new TUIC2CChatFragment in that container. The
 * fragment gets a fresh C2CChatPresenter tied to this activity's lifecycle.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.os.Bundle
import android.widget.FrameLayout
import app.data.ChatInfo
import com.talbetix.soulu.common.base.BaseActivity
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter

/**
 * One-to-one chat screen. Its extras (chatId, chatName, from, is_official; from a deep link they
 * come as text) become the ChatInfo handed to the [TUIC2CChatFragment] it shows.
 */
class TUIC2CChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        // On recreation, the fragment manager brings back the earlier fragment into the same
        // container id, so no second fragment is added over it.
        if (savedInstanceState != null) return
        val extras = intent.extras ?: Bundle()
        // get plus toString accepts an extra of any type, so a numeric id and a text id both
        // become a string. A missing or empty id closes the screen at once.
        val chatId = extras.get(TUIChatConstants.CHAT_ID)?.toString()
        if (chatId.isNullOrEmpty()) {
            finish()
            return
        }
        val chatInfo = ChatInfo().apply {
            chatType = 1
            this.chatId = chatId
            chatName = extras.get(TUIChatConstants.CHAT_NAME)?.toString()
            from = extras.get(TUIChatConstants.FROM)?.toString()
            // A missing extra, or any text other than "true" (case ignored), gives false.
            officialUser = extras.get(TUIChatConstants.IS_OFFICIAL)?.toString()?.toBoolean() ?: false
        }
        val fragment = TUIC2CChatFragment()
        // The arguments copy every extra and add the ChatInfo under CHAT_INFO, which the
        // fragment's onCreateView reads back.
        fragment.arguments = Bundle(extras).apply { putSerializable(TUIChatConstants.CHAT_INFO, chatInfo) }
        fragment.setPresenter(C2CChatPresenter(lifecycle))
        // commitAllowingStateLoss still runs the transaction if state was already saved; such a
        // transaction is not kept on restore.
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitAllowingStateLoss()
    }

    override fun getPageName(): String? = "C2CChatPage"

    companion object {
        /**
         * This is used both as the FrameLayout's id and as the target of replace, so the two must
         * stay the same value.
         */
        private const val CONTAINER_ID = 0x00c2c001
    }
}
