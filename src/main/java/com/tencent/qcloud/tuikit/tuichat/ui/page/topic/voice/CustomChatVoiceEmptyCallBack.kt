/*
 * Supplies the LoadSir empty-state view for the voice list, with a helper that attaches a click
 * listener to its record text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuikit.tuichat.R

class CustomChatVoiceEmptyCallBack : Callback() {

    override fun onCreateView() = R.layout.loadsir_custom_chat_voice_empty

    companion object {
        fun setButtonListener(loadService: LoadService<*>?, listener: View.OnClickListener?) {
            loadService?.apply {
                // A null loadService skips this, and otherwise the lambda receives this callback's
                // context and view.
                setCallBack(CustomChatVoiceEmptyCallBack::class.java) { c, v ->
                    bindButtonListener(listener, c, v)
                }
            }
        }

        /**
         * A null listener clears any click handler on the record text.
         */
        private fun bindButtonListener(listener: View.OnClickListener?, c: Context, v: View) {
            (v.findViewById<View>(R.id.tv_record) as TextView).setOnClickListener(listener)
        }
    }
}
