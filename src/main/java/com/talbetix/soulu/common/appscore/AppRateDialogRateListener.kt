/*
 * Reacts to rating changes in the rate dialog. It shows the hint only at 0, hides the feedback
 * field and its length note above 3, always hides the guide animation and relabels the button. It
 * then closes the keyboard when the field is hidden and finally refreshes the button's enabled
 * state.
 */
package com.talbetix.soulu.common.appscore

import android.view.View
import com.talbetix.soulu.R
import com.talbetix.soulu.common.appscore.AppRateDialog.Companion.changeViewStatus
import com.talbetix.soulu.common.appscore.AppRateDialog.Companion.getBindingOf
import app.trace.TraceLog

class AppRateDialogRateListener(private val dialog: AppRateDialog) : AppRateBar.OnRateChangedListener {
    override fun onRateChanged(rate: Int) { with(dialog) { TraceLog.beginTrace("onRateChanged", "com/talbetix/soulu/common/appscore/AppRateDialog\$initView\$1"); getBindingOf(this).tvDes.visibility = if (rate == 0) {  
            View.VISIBLE
        } else {
            View.GONE
        }
        getBindingOf(this).etContent.visibility = if (rate > 3) {  
            View.GONE
        } else {
            View.VISIBLE
        }
        getBindingOf(this).tvSizeLimit.visibility = if (rate > 3) {  
            View.GONE
        } else {
            View.VISIBLE
        }
        // The label follows the field visibility just set: rating 4 hides the field, so the button
        // reads submit and the keyboard closes; rating 2 keeps the field and the label reads send
        // feedback.
        getBindingOf(this).svgaGuide.visibility= View.GONE;getBindingOf(this).subtitleView.text = getText(if (getBindingOf(this).etContent.visibility == View.VISIBLE) {  
            R.string.rate_us_send_feedback
        } else {
            R.string.rate_us_submit
        });if (getBindingOf(this).etContent.visibility != View.VISIBLE) {
            TraceLog.beginTrace("access\$hideKeyboard", "com/talbetix/soulu/common/appscore/AppRateDialog")
            hideKeyboard()
            TraceLog.endTrace("access\$hideKeyboard", "com/talbetix/soulu/common/appscore/AppRateDialog")
        };changeViewStatus(this).also { TraceLog.endTrace("onRateChanged", "com/talbetix/soulu/common/appscore/AppRateDialog\$initView\$1") }} }
}
