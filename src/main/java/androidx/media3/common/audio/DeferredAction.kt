package androidx.media3.common.audio

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks.ShareActionClickListener
import com.bumptech.glide.Glide
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.wallet.ui.VipProgressView
import app.helper.CustomerServiceMsgEvent
import app.helper.CustomerServiceMsgHelper
import kotlin.jvm.internal.Ref
import app.svga.SvgaApiImp
import app.trace.TraceLog
import app.image.DensityUtils
import app.util.CachedImage
import app.util.ImageLoader

class DeferredAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                val api = first as SvgaApiImp
                val path = second as String
                TraceLog.begin("requestPath\$lambda\$0", "com/talbetix/soulu/common/flutter/svga/impl/SvgaApiImp")
                Glide.with(api.context).asFile().load(CachedImage(path)).listener(SvgaApiImp.ImageLoadListener(api, path)).preload()
                TraceLog.end("requestPath\$lambda\$0", "com/talbetix/soulu/common/flutter/svga/impl/SvgaApiImp")
            }
            6 -> {
                val helper = first as CustomerServiceMsgHelper
                val event = second as CustomerServiceMsgEvent
                TraceLog.begin(
                    "initCustomerServiceView\$lambda\$12",
                    "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper"
                )
                helper.showView()
                TraceLog.begin("getMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgEvent")
                val msg = event.msg
                TraceLog.end("getMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgEvent")
                ReportBuilder().eventName("customer_service_inner_push")
                    .refer(helper.activity.javaClass.simpleName).itemId(msg.id).send()
                val ivHeader = helper.msgViewBinding.avatar1
                ImageLoader.load(ivHeader, msg.avatar)
                val tvName = helper.msgViewBinding.label2
                DensityUtils.setText(tvName, msg.name)
                val tvMsg = helper.msgViewBinding.label1
                CustomerServiceMsgHelper.handlerText(tvMsg, msg.content)
                val msgView: View = helper.msgViewBinding.label1
                val content = msg.content
                msgView.visibility = if (content != null && content.length != 0) View.VISIBLE else View.GONE
                val replyView: View = helper.msgViewBinding.label3
                replyView.visibility = View.VISIBLE
                helper.msgViewBinding.label3.text =
                    helper.msgViewBinding.label3.resources.getString(R.string.customer_service_contact)
                helper.msgViewBinding.root.setOnClickListener(ShareActionClickListener(3, msg, helper))
                TraceLog.end(
                    "initCustomerServiceView\$lambda\$12",
                    "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper"
                )
            }
            else -> {
                val view = first as VipProgressView
                val ratio = second as Ref.DoubleRef
                val d = android.support.v4.media.u5d2.ב(60, view.binding.progressLine.width) * ratio.element +
                    DensityUtils.dpToPx(45)
                val binding = view.binding
                val indicatorForLog = binding.indicator
                val point = binding.point
                Log.e("jordanvale", "initVipLine: " + indicatorForLog.layoutParams)
                val indicator = binding.indicator
                val layoutParams = indicator.layoutParams
                val indicatorParams = if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
                if (indicatorParams != null) {
                    indicatorParams.leftMargin = (d - indicator.width / 2.0).toInt()
                }
                indicator.layoutParams = indicatorParams
                indicator.visibility = View.VISIBLE
                val pointLayoutParams = point.layoutParams
                var pointParams: ConstraintLayout.LayoutParams? = null
                if (pointLayoutParams is ConstraintLayout.LayoutParams) {
                    pointParams = pointLayoutParams
                }
                if (pointParams != null) {
                    pointParams.leftMargin = (d - DensityUtils.dpToPx(4)).toInt()
                }
                point.layoutParams = pointParams
            }
        }
    }
}
