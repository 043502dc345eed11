/*
 * Opens a titled screen for one group's settings, with the group id carried as an intent extra;
 * the base activity asks getFragment for its content and getTitleStr for its title.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talbetix.soulu.common.activity.BaseTitleActivity
import com.tencent.qcloud.tuikit.tuichat.R

class ChatGroupSettingActivity : BaseTitleActivity() {

    companion object{
        @JvmStatic
        fun start(context: Context?, groupId: String?) {
            val intent = Intent(context, ChatGroupSettingActivity::class.java).putExtra("groupId", groupId)
            // With a null context no activity starts; a null groupId is still stored and read back
            // as null.
            context?.startActivity(intent)
        }
    }
    override fun getFragment(): Fragment {
        val intent = intent.getStringExtra("groupId")
        return ChatGroupSettingFragment.newInstance(intent)
    }

    override fun getTitleStr(): String? = getString(R.string.family_text_81)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
