/*
 * Shows a red packet message with its total count. On tap, it passes the packet's details and the
 * hosting activity's fragment manager to LordeNiaHelper.clickLordeNia. layoutVariableViews
 * reinstalls the click listener on every bind, so the listener captures the current message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.talbetix.soulu.common.data.MessageInfo
import app.lordenia.LordeNiaHelper
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

import app.util.TimeUtils2

class MessageRedBagHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) : 
    MessageContentHolder(itemView, eventListener) {
    
    private var viewRoot: View? = null
    private var tvInfo: TextView? = null
    
    override fun getVariableLayout(): Int = R.layout.message_adapter_content_red_bag
    
    override fun initVariableViews() {
        viewRoot = rootView.findViewById(R.id.root_view)
        tvInfo = rootView.findViewById(R.id.tv_info)
    }
    
    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val customRoomMessage = msg.customRoomMessage
        
        // A null anywhere along the chain sets null text, which the TextView shows as empty.
        tvInfo?.text = customRoomMessage?.redPackageInfo?.totalNum?.toString()
        viewRoot?.setOnClickListener { v -> openRedPacket(this, msg, v) }
    }
    
    companion object {
        
        // 点击打开红包
        fun openRedPacket(holder: MessageRedBagHolder, info: MessageInfo, v: View) {
            // Returns immediately when TimeUtils2.isClickTooFast() reports true, dropping repeated
            // taps.
            if (TimeUtils2.isClickTooFast()) return
            
            val context = holder.itemView.context
            // A context that is not a FragmentActivity ends the call with no action. A null
            // redPackageInfo is still passed on.
            val activity = context as? FragmentActivity ?: return
            val customRoomMessage = info.customRoomMessage
            val redPackageInfo = customRoomMessage?.redPackageInfo
            
            LordeNiaHelper.clickLordeNia(redPackageInfo, activity.supportFragmentManager)
        }
    }
}
