/*
 * Shows a centred rating dialog with a star bar, a feedback field and a submit button whose
 * enabled state follows the rating and the text. onViewCreated sizes the transparent window and
 * records in shared preferences that the dialog was shown. It then plays a guide animation chosen
 * by text direction and attaches listeners to the bar, the field and the title and subtitle views.
 * The rate listener calls back through the companion helpers to toggle views and refresh the
 * button. The dialog registers with DialogRegistry when its view is created and reports hiding on
 * destroy, and both dismiss paths close the keyboard first.
 */
package com.talbetix.soulu.common.appscore

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.chain.TaskChain
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.databinding.DialogAppRateBinding
import com.talbetix.soulu.common.utils.SpUtils
import com.opensource.svgaplayer.SVGAParser
import app.splash.ClickDispatcher
import app.click3.ViewFactoryLambda
import app.feedback.AppRateDialogPlayCallback
import app.feedback.AppRateDialogTextWatcher
import app.lazyinit.LazyInitializer
import app.ui.listeners.ViewClickHandler
import home.popup.DialogRegistry
import app.trace.TraceLog
import app.util.LanguageHelper
import app.util.ThreadUtils

class AppRateDialog : BaseDialogFragment() {
    /**
     * The binding is built on the first getBinding call and reused after that; the value is held
     * untyped, so getBinding casts it to DialogAppRateBinding.
     */
    private val bindingDelegate: kotlin.Lazy<*> = lazy(ViewFactoryLambda(this, 3))
    val viewModel: AppRateViewModel by viewModels()
    val maxLength = 500
    /**
     * Created lazily on first use in onViewCreated, where it is cast to SVGAParser.
     */
    private val parser by lazy(LazyInitializer(this, 9))

    companion object {
        @JvmStatic
        fun changeViewStatus(appRateDialog: AppRateDialog) = run { TraceLog.beginTrace("access\$changeViewStatus", "com/talbetix/soulu/common/appscore/AppRateDialog"); TraceLog.beginTrace("changeViewStatus", "com/talbetix/soulu/common/appscore/AppRateDialog");val enabled = when {
            appRateDialog.getBinding().rateBar.currentRate > 3 -> true
            appRateDialog.getBinding().rateBar.currentRate > 0 -> !appRateDialog.getBinding().etContent.text?.toString().isNullOrEmpty()
            else -> false
        }
        appRateDialog.getBinding().subtitleView.isEnabled = enabled
        // The colour is read back from the isEnabled value just set, so the text colour always
        // matches the enabled state.
        appRateDialog.getBinding().subtitleView.setTextColor(Color.parseColor(if (appRateDialog.getBinding().subtitleView.isEnabled) "#FFFFFF" else "#4D333333")) .also { TraceLog.endTrace("changeViewStatus", "com/talbetix/soulu/common/appscore/AppRateDialog") } .also { TraceLog.endTrace("access\$changeViewStatus", "com/talbetix/soulu/common/appscore/AppRateDialog") }}

        @JvmStatic
        fun getBindingOf(appRateDialog: AppRateDialog) = run { TraceLog.beginTrace("access\$getBinding", "com/talbetix/soulu/common/appscore/AppRateDialog"); appRateDialog.getBinding().also { TraceLog.endTrace("access\$getBinding", "com/talbetix/soulu/common/appscore/AppRateDialog") }}
    }

    override fun getTheme() = run { TraceLog.beginTrace("getTheme", "com/talbetix/soulu/common/appscore/AppRateDialog"); R.style.AppRateDialogTheme .also { TraceLog.endTrace("getTheme", "com/talbetix/soulu/common/appscore/AppRateDialog") }}

    /**
     * Registers the dialog under its toString() with the current DialogRegistry task before
     * returning the binding root; the cast throws ClassCastException if that task is not a
     * DialogRegistry.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = run { TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/common/appscore/AppRateDialog"); (TaskChain.getTask() as DialogRegistry).addTargetWrs(toString())
        getBinding().root.also {
            TraceLog.endTrace("onCreateView", "com/talbetix/soulu/common/appscore/AppRateDialog")
        }}

    /**
     * Calls super.onDestroy first, then reports the hide to the registry, pairing with the
     * registration in onCreateView.
     */
    override fun onDestroy(): Unit = run { TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/common/appscore/AppRateDialog"); super.onDestroy()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this).also {
            TraceLog.endTrace("onDestroy", "com/talbetix/soulu/common/appscore/AppRateDialog")
        }}

    override fun onViewCreated(view: View, bundle: Bundle?): Unit = run { TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/common/appscore/AppRateDialog"); super.onViewCreated(view, bundle);run {
            TraceLog.beginTrace("initWindow", "com/talbetix/soulu/common/appscore/AppRateDialog")
            val dialog = dialog
            val window = dialog?.window
            // Every step uses safe calls, so with no dialog or window the sizing is skipped
            // without error.
            val attributes = window?.attributes

            window?.run {
                u5d2.ל(this, Color.TRANSPARENT)
            }
            // Full width and content height; attributes must be assigned back to the window for
            // the changes to take effect.
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes=attributes
            window?.setGravity(Gravity.CENTER)
            TraceLog.endTrace("initWindow", "com/talbetix/soulu/common/appscore/AppRateDialog")
        };SpUtils.getInitSp().putBoolean("app_rate_dialog_show",true,false);TraceLog.beginTrace("initView", "com/talbetix/soulu/common/appscore/AppRateDialog");run {
            // Right-to-left layouts get their own guide asset, e.g. isRtl() true selects
            // app_rate_guide_ar.svga.
            val resPath = if (LanguageHelper.isRtl()) {
                "app_rate_guide_ar.svga"
            } else {
                "app_rate_guide.svga"
            }
            TraceLog.beginTrace("playAssetSvga", "com/talbetix/soulu/common/appscore/AppRateDialog")
            TraceLog.beginTrace("getParser", "com/talbetix/soulu/common/appscore/AppRateDialog")
            val svgaParser = parser as SVGAParser
            TraceLog.endTrace("getParser", "com/talbetix/soulu/common/appscore/AppRateDialog")
            // The callback receives this dialog; the rate listener hides svgaGuide on every rating
            // change.
            svgaParser.א(resPath, AppRateDialogPlayCallback(this))
            TraceLog.endTrace("playAssetSvga", "com/talbetix/soulu/common/appscore/AppRateDialog")
        };getBinding().rateBar.setRateChangeListener(AppRateDialogRateListener(this));getBinding().etContent.addTextChangedListener(AppRateDialogTextWatcher(this));getBinding().subtitleView.setOnClickListener(ClickDispatcher(this,2));getBinding().titleView.setOnClickListener(ViewClickHandler(this,4))
        TraceLog.endTrace("initView", "com/talbetix/soulu/common/appscore/AppRateDialog")
        ThreadUtils.postDelayed(com.appsflyer.internal.u5dc_2(3), 600) .also { TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/common/appscore/AppRateDialog") }}

    /**
     * Closes the keyboard while the feedback field is still attached, before dismissing;
     * dismissAllowingStateLoss does the same.
     */
    override fun dismiss() = run { TraceLog.beginTrace("dismiss", "com/talbetix/soulu/common/appscore/AppRateDialog"); hideKeyboard(); super.dismiss().also { TraceLog.endTrace("dismiss", "com/talbetix/soulu/common/appscore/AppRateDialog") }}
    override fun dismissAllowingStateLoss() = run { TraceLog.beginTrace("dismissAllowingStateLoss", "com/talbetix/soulu/common/appscore/AppRateDialog"); hideKeyboard(); super.dismissAllowingStateLoss().also { TraceLog.endTrace("dismissAllowingStateLoss", "com/talbetix/soulu/common/appscore/AppRateDialog") }}
    fun getBinding() = run { TraceLog.beginTrace("getBinding", "com/talbetix/soulu/common/appscore/AppRateDialog"); (bindingDelegate.value as DialogAppRateBinding).also { TraceLog.endTrace("getBinding", "com/talbetix/soulu/common/appscore/AppRateDialog") }}

    /**
     * Any exception from super.show, such as showing after state is saved, is printed and
     * swallowed, so callers never see a failed show.
     */
    override fun show(manager: FragmentManager, tag: String?) = run { TraceLog.beginTrace("show", "com/talbetix/soulu/common/appscore/AppRateDialog"); try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        } .also { TraceLog.endTrace("show", "com/talbetix/soulu/common/appscore/AppRateDialog") }}

    fun hideKeyboard(): Unit = run { TraceLog.beginTrace("hideKeyboard", "com/talbetix/soulu/common/appscore/AppRateDialog"); getBinding().etContent.let {
            // Hides through the feedback field's window token with no extra flags.
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        } .also { TraceLog.endTrace("hideKeyboard", "com/talbetix/soulu/common/appscore/AppRateDialog") }}
}
