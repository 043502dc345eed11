/*
 * Shows one on/off switch for wish gifts and keeps it in sync with a view model. The view model is
 * resolved lazily in this activity's own store, using a factory from PhotoLazyProvider and the
 * activity's default creation extras. onCreate installs the lazily created binding as the content
 * view, styles the status bar and title, and then wires up the switch. The switch's selected state
 * follows the view model's config LiveData. Loading changes and clicks go to shared callback
 * classes that receive this activity.
 */
package com.talbetix.soulu.user.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.viewbinding.lazy.DeferredUiProvider
import app.dispatch.SwitchClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider
import com.talbetix.soulu.user.databinding.ActivityWishGiftSettingBinding
import app.ui.click.CallbackDispatcher
import app.vellemex.ObserverFunctionAdapter
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.trace.TraceLog

/**
 * Registers the activity with ARouter under this path, so navigation by the path string opens it.
 */
@Route(path = "/user/WishGiftSettingActivity")
class WishGiftSettingActivity : BaseActivity() {
    var dialog: CustomViewDialog? = null
    /**
     * The three lambdas supply the store, the factory and the extras. They run only on the first
     * getViewModel call, and the instance is then cached. Because the store belongs to this
     * activity, the view model survives configuration changes.
     */
    val viewModelDelegate: ViewModelLazy<WishGiftSettingViewModel> = ViewModelLazy(
        WishGiftSettingViewModel::class,
        {
            TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$2")
            TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$2")
            val viewModelStore = this.viewModelStore
            TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$2")
            TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$2")
            viewModelStore
        },
        { PhotoLazyProvider(7).invoke() as ViewModelProvider.Factory },
        {
            TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$3")
            TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$3")
            val defaultViewModelCreationExtras = this.defaultViewModelCreationExtras
            TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$3")
            TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity\$special\$\$inlined\$viewModels\$default\$3")
            defaultViewModelCreationExtras
        }
    )
    /**
     * Built from a provider given this activity. The value stays untyped until getBinding casts
     * it.
     */
    val bindingDelegate: Lazy<Any?> = lazy(DeferredUiProvider(this, 4))

    fun getBinding(): ActivityWishGiftSettingBinding {
        TraceLog.beginTrace("getBinding", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
        val activityWishGiftSettingBinding = bindingDelegate.value as ActivityWishGiftSettingBinding
        TraceLog.endTrace("getBinding", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
        return activityWishGiftSettingBinding
    }

    /**
     * A fixed name that does not depend on intent extras or state.
     */
    override fun getPageName(): String? {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
        return "ChargeSetPage"
    }

    fun getViewModel(): WishGiftSettingViewModel {
        TraceLog.beginTrace("getViewModel", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
        val wishGiftSettingViewModel = viewModelDelegate.value
        TraceLog.endTrace("getViewModel", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
        return wishGiftSettingViewModel
    }

    public override fun onCreate(bundle: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
        super.onCreate(bundle)
        // The first getBinding call creates the binding here. It must become the content view
        // before the observers below touch its views.
        setContentView(getBinding().root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, -1, 0)
        UiHelper.showActivityTitleBar(this, getString(com.talbetix.soulu.R.string.Wishgift_new_5))
        val intent: Intent? = getIntent()
        intent?.getStringExtra("param1")
        // The shared callback classes pick their behaviour by the index passed with the activity.
        getViewModel().getConfigLiveData().observe(this) { on -> getBinding().settingView.isSelected = on == true }
        // observe ties delivery to this activity's lifecycle, so loading updates stop once it is
        // destroyed.
        getViewModel().getLoading().observe(this, ObserverFunctionAdapter(CallbackDispatcher(this, 22)))
        // Tapping the switch is handled by the shared listener class. The selected state shown is
        // still driven by the config observer above.
        getBinding().settingView.setOnClickListener(SwitchClickListener(this, 28))
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
    }
}
