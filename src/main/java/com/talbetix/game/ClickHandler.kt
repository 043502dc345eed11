package com.talbetix.game

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import app.image.JsonUtils
import app.trace.TraceLog
import app.ui.misc.AdvancePopupMenu
import app.util.TimeUtils2
import app.util.ToastHelper
import app.util.VoicePlayUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.room.adapter.ProgramListAdapter
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.app.databinding.ActivityDebugBinding
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomTruthViewHolder
import com.tencent.trtcvoiceroom.model.impl.base.TXInviteData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ClickHandler(
    private val kind: Int,
    private val field1: Any,
    private val field2: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = field1 as GameActivity
                val dialog = field2 as Dialog
                dialog.dismiss()
                activity.exitPending = false     // 重置
                activity.finishAllowed = true
                activity.finish()
            }

            1 -> {
                CustomTruthViewHolder.ב(field1 as CustomTruthViewHolder, field2 as CustomChatText, v)
            }

            2 -> {
                val thiz = field1 as BaseBannerAdapter<*>
                val holder = field2 as BaseViewHolder<*>
                holder.adapterPosition
            }

            //点击 语音播放
            3 -> {
                val holder = field1 as HomeUserDataViewHolder
                val pair = field2 as Pair<*, *>
                TraceLog.beginTrace(
                    "bindContent\$lambda\$10",
                    "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                VoicePlayUtils.play(
                    holder.itemView.context,
                    pair.first!! as String,
                    { },
                    { })
                TraceLog.endTrace(
                    "bindContent\$lambda\$10",
                    "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
            }

            4 -> {
                val activity = field1 as DebugActivity
                val binding = field2 as ActivityDebugBinding
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", ""))
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", ""))
                } else {
                    TraceLog.beginTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""))
                    val vm = activity.viewModel
                    TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""))
                    val userId = binding.firstEditText.getText().toString()
                    val enabledOfflineCustomSignaling =
                        binding.secondCheckBox.isChecked
                    if (TextUtils.isEmpty(userId)) {
                        ToastHelper.showText(u69f_2.א("", ""))
                        TraceLog.endTrace(
                            u69f_2.א("", ""),
                            u69f_2.א("", ""))
                    } else {
                        val inviteData = TXInviteData()
                        inviteData.command = u69f_2.א("", "")
                        V2TIMManager.getSignalingManager().invite(
                            userId, JsonUtils.toJson(inviteData),
                            enabledOfflineCustomSignaling, null,
                            0, object : V2TIMCallback {
                                override fun onSuccess() {
                                }

                                override fun onError(code: Int, desc: String?) {
                                }
                            })
                        TraceLog.endTrace(u69f_2.א("", ""),
                            u69f_2.א("", ""))
                    }
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", ""))
                }
            }

            5 -> {
                val fragment = field1 as MicManagerFragment
                val  window = field2 as AdvancePopupMenu
                (fragment.applicationsFragment as MicManagerListFragment).updateType(0)
                window.dismiss()
            }

            else -> {
                (field1 as ProgramListAdapter).onClick.invoke(field2 as ProgramItem, v.id)
            }
        }
    }
}
