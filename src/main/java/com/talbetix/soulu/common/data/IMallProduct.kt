/*
 * Describes a parcelable mall product and builds a tappable line listing the ways to obtain it.
 * createClickableText reads acquisitionMethod and starts with a localized label. It then appends
 * each non-null method's text as a span that, when tapped, dispatches that method's url through
 * the UI bus service, with entries separated by slashes.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.util.EventDispatcher
import app.util.LanguageHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.LightTextConfig

interface IMallProduct: Parcelable {
    val name: String?
    val des: String?
    val image: String?
    val type: Int?
    val colorText: LightTextConfig?
    val acquisitionMethod: List<AcquisitionMethod?>?

    // 创建可点击文字的方法
    fun createClickableText(): Spanned? {
        val methods = acquisitionMethod
        // A null or empty list returns null, so callers get no text at all rather than a lone
        // label.
        if (methods.isNullOrEmpty()) return null
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(BaseApplication.context.getString(R.string.cms_Item_text12)+ " ")

        methods.forEachIndexed { index, method ->
            if (method != null) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Rapid repeated taps are dropped, and a method with an empty url does
                        // nothing when tapped.
                        if (EventDispatcher.isClickTooFast()) return
                        if( !TextUtils.isEmpty(method.url)){
                            (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null,method.url)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // 去掉下划线
                        ds.isUnderlineText = false
                    }
                }
                // A null method text becomes an empty string, so that entry shows no visible text.
                val spannableString = SpannableString(method.method ?: "")
                spannableString.setSpan(clickableSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(spannableString)
                // For methods A and B, only index 0 gets a slash, giving "A/B".
                if (index < methods.size - 1) {
                    spannableStringBuilder.append("/")
                }
            }
        }
        // Copying into a SpannedString keeps later builder edits from changing the returned text.
        return SpannedString(spannableStringBuilder)
    }
}
