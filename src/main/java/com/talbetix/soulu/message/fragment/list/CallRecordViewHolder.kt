/*
 * Fills one call-record row from a CallRecordInfo. It shows the name with its color config, an age
 * badge styled by gender, the avatar, a summary line built from call type and status, and the
 * formatted call time. The layout is inflated in the constructor and reached through a lazily
 * created binding on itemView. bind also installs click listeners, and the call icon's listener
 * gets the same video flag that chose the icon, so the two agree. Durations become text through a
 * private Int extension.
 */
package com.talbetix.soulu.message.fragment.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.BaseApplication
import app.config.RemoteConfig
import app.image.ImageLoader
import app.ui.click.CallIconClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.CallRecordInfo
import com.talbetix.soulu.message.databinding.ItemCallRecordBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.ClickHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CallRecordViewHolder(context: Context, val parent: ViewGroup) : CallRecordAdapter.BaseViewHolder(
    ItemCallRecordBinding.inflate(LayoutInflater.from(context), parent, false).root
) {
    val binding by  lazy {
        ItemCallRecordBinding.bind(itemView)
    }

    init {
        BaseApplication.application
    }

    companion object{
        const val viewType = 0
    }

    override fun bind(info: CallRecordInfo?, lifecycleScope: LifecycleCoroutineScope) {
        // A null placeholder returns early, so the holder keeps whatever it showed from its
        // previous bind.
        info ?: return
        binding.nameTv.text = info.nickName
        binding.nameTv.setConfig(info.colorName)
        // Any non-zero gender gets the male badge background and icon; only 0 gets the female
        // ones.
        val drawable = if (info.gender != 0) {
            binding.ageTv.setBackground(itemView.context.resources.getDrawable(R.drawable.bg_age_height_male))
            itemView.context.resources.getDrawable(R.drawable.male_icon)
        } else {
            binding.ageTv.setBackground(itemView.context.resources.getDrawable(R.drawable.bg_age_height))
            itemView.context.resources.getDrawable(R.drawable.female_icon)
        }

        binding.ageTv.text = info.age.toString()
        binding.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            info.headAvatarImgVO?.headAvatarUrl,
            binding.avatarIv,
            R.drawable.ic_default,
            R.drawable.ic_default
        )

        // The call-type text defaults to im_calllist1. Type 1 and types 3 and 4 replace it, and
        // any other type keeps the default.
        var showAutio = itemView.context.resources.getText(R.string.im_calllist1)
        if (info.callType == 1) {
            showAutio = itemView.context.resources.getText(R.string.im_calllist3)
        }
        if (info.callType == 3) {
            showAutio = itemView.context.resources.getText(R.string.videocall_flow1)
        }
        if (info.callType == 4) {
            showAutio = itemView.context.resources.getText(R.string.videocall_flow1)
        }

        // The video icon needs both a type of 3 or 4 and the remote flag. Without the flag, those
        // types still get the plain call icon.
        val isShowVideoIcon = (info.callType == 3 || info.callType == 4) && RemoteConfig.showVideoCall()
        binding.callIcon.setImageResource(if (isShowVideoIcon) R.drawable.message_icon_video else R.drawable.call_icon)
        // Only status 4 with a positive duration shows the call length; for example, 125 seconds
        // gives the type text followed by 2:05. Statuses 0, 2, 3 and 5 show a status string in
        // gray, and status 1 shows one in purple. Status 4 with a zero duration, or any other
        // status, sets nothing, so the text and color stay as the recycled holder last had them.
        if (info.callStatus == 4 && info.callDuration > 0) {
            val timestr = info.callDuration.transformTime()
            binding.callRecordTv.text = "$showAutio $timestr"
            binding.callRecordTv.setTextColor(itemView.context.resources.getColor(R.color.black_999))
        } else if (info.callStatus == 5) {
            val timestr = itemView.context.resources.getText(R.string.im_dialog_callstatus6)
            binding.callRecordTv.text = "$showAutio $timestr"
            binding.callRecordTv.setTextColor(itemView.context.resources.getColor(R.color.black_999))
        } else if (info.callStatus == 3) {
            val timestr = itemView.context.resources.getText(R.string.im_dialog_callstatus5)
            binding.callRecordTv.text = "$showAutio $timestr"
            binding.callRecordTv.setTextColor(itemView.context.resources.getColor(R.color.black_999))
        } else if (info.callStatus == 2) {
            val timestr = itemView.context.resources.getText(R.string.im_dialog_callstatus3)
            binding.callRecordTv.text = "$showAutio $timestr"
            binding.callRecordTv.setTextColor(itemView.context.resources.getColor(R.color.black_999))
        } else if (info.callStatus == 1) {
            val timestr = itemView.context.resources.getText(R.string.im_dialog_callstatus4)
            binding.callRecordTv.text = "$showAutio $timestr"
            binding.callRecordTv.setTextColor(itemView.context.resources.getColor(R.color.purple_conversation))
        } else  if (info.callStatus == 0) {
            val timestr = itemView.context.resources.getText(R.string.im_dialog_callstatus2)
            binding.callRecordTv.text = "$showAutio $timestr"
            binding.callRecordTv.setTextColor(itemView.context.resources.getColor(R.color.black_999))
        }

        // callTime is read as epoch milliseconds and formatted in the device's default time zone;
        // for example, 0 becomes 01-01 00:00 in UTC.
        val time2str = info.callTime?.let {
            val date = Date(it.toLong())
            val formatter = SimpleDateFormat("MM-dd HH:mm", Locale.US)
            formatter.format(date)
        }
        time2str?.run {
            binding.timeTv.visibility = View.VISIBLE
            binding.timeTv.text = this
        } ?: run {
            // INVISIBLE rather than GONE keeps the row layout the same when there is no time.
            binding.timeTv.visibility = View.INVISIBLE
        }
        // The listeners are replaced on every bind, so they always refer to the record currently
        // shown.
        binding.avatarIv.setOnClickListener(ClickHandler(info))
        binding.callIcon.setOnClickListener(
            CallIconClickListener(
                isShowVideoIcon,
                lifecycleScope,
                info
            )
        )
    }

    // Formats a call duration given in seconds for display
    private fun Int.transformTime(): String {
        // Under a minute gives 00:SS, so 7 becomes 00:07 and 42 becomes 00:42. From 60 seconds on,
        // minutes are neither padded nor split into hours, so 125 becomes 2:05 and 3700 becomes
        // 61:40.
        val seconds = if (this < 10) "00:0$this" else "00:$this"
        return if (this >= 60) "${this / 60}:${(this % 60).toString().padStart(2, '0')}" else seconds
    }
    
}
