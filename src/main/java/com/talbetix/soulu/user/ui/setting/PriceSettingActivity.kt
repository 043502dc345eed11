/*
 * Lets the user view and pick five prices from a PriceConfig: message, private video call, private
 * phone call, video call and call. The view model fetches the config when it is created.
 * configLiveData fills the five labels, and loading shows or hides the progress indicator. Each
 * row handler returns early until a config has loaded, then copies that row's options and opens
 * showPriceDialog on the option whose text equals the row's label. On confirm the label takes the
 * chosen option, and the message, video call and call rows also pass the choice on.
 */
package com.talbetix.soulu.user.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.ActivityPriceSettingBinding
import com.talbetix.soulu.user.databinding.LayoutPricePickerBinding
import app.user.model.PriceConfig
import app.config.RemoteConfig
import app.image.StatusBarUtils
import titlebar.showActivityTitleBar
import app.trace.TraceLog
import app.vellemex.MessagePriceSelectListener
import app.vellemex.ModifyCallPriceContinuation
import kotlinx.coroutines.launch

@Route(path = "/user/PriceSettingActivity")
class PriceSettingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getPageName(): String? {
        TraceLog.beginTrace(
            "getPageName", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
        )
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
        return "ChargeSetPage"
    }


    /**
     * First accessed in onCreate, which creates it and so starts the config fetch from its init
     * block. It is kept across rotation, so that fetch is not repeated.
     */
    private val viewModelDelegate by viewModels<PriceSettingViewModel> {
        PriceSettingViewModel.Factory()
    }
    /**
     * Inflated on the first getBinding call; onCreate and every handler share this one binding.
     */
    private val bindingDelegate = lazy {
        ActivityPriceSettingBinding.inflate(layoutInflater)
    }

    var dialog: CustomViewDialog? = null

    fun getBinding(): ActivityPriceSettingBinding {
        TraceLog.beginTrace("getBinding", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
        return bindingDelegate.value.also {
            TraceLog.endTrace(
                "getBinding",
                "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
            )
        }
    }

    fun getViewModel(): PriceSettingViewModel {
        TraceLog.beginTrace("getViewModel", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
        return viewModelDelegate.also {
            TraceLog.endTrace(
                "getViewModel",
                "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
        super.onCreate(savedInstanceState)
        val binding = getBinding()
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)

        showActivityTitleBar(getString(R.string.me_setting_button2))

        intent?.getStringExtra("param1")
        // Both observers follow this activity's lifecycle, so values arrive only while it is
        // started and stop once it is destroyed.
        getViewModel().configLiveData.observe(this, ::onViewStateLoad)
        getViewModel().loading.observe(this, ::onLoadingStateChanged)
        // settingItem2 is the private video row, wired below with the video rows.
        binding.settingItem5.setOnClickListener(::onCallRateClick)
        binding.settingItem3.setOnClickListener(::onPriveCallClick)
        binding.settingItem1.setOnClickListener(::onTextRateClick)
        // The frame and the private video row share one remote flag, so they show or hide
        // together; their click listeners are set either way.
        binding.frameLayout.isVisible = RemoteConfig.showVideoCall()
        binding.settingItem2.isVisible = RemoteConfig.showVideoCall()

        binding.settingItem4.setOnClickListener(::onVideoRateClick)
        binding.settingItem2.setOnClickListener(::onPrivateVideoRateClick)

        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
    }

    /**
     * A null config or field sets null text, which leaves that label empty. The click handlers
     * later look up these label strings among the options.
     */
    private fun onViewStateLoad(config: PriceConfig?) {
        // 刷新价格显示
        val binding = getBinding()
        binding.tv1.text = config?.msgPrice?.toString()
        binding.tv2.text = config?.privateVideoCallPrice?.toString()
        binding.tv3.text = config?.privatePhonePrice?.toString()
        binding.tv4.text = config?.callVideoPrice?.toString()
        binding.tv5.text = config?.callPrice?.toString()
    }

    private fun onLoadingStateChanged(loading: Boolean?) {
        // A null value counts as not loading.
        if (loading == true) showLoading() else hideLoading()
    }

    private fun onVideoRateClick(view: View?) {
        // 点击视频价格
        val config = getViewModel().configLiveData.value ?: return
        // Copied into an ArrayList because showPriceDialog takes one, and a missing list gives an
        // empty copy. indexOfFirst compares each option's text to the label: options [10, 20, 30]
        // with label "20" preselect index 1, and no match gives -1.
        val data = ArrayList(config.callVideoPriceSetting.orEmpty())
        val value = getBinding().tv4.getText().toString()
        showPriceDialog(
            getString(R.string.set_video_call_price),
            data,
            data.indexOfFirst { it != null && it.toString() == value }
        ) { position ->
            getBinding().tv4.text = data.getOrNull(position)?.toString()
            // The price is sent only when the picked position exists in the copy. Otherwise the
            // label is set to null and nothing is sent.
            data.getOrNull(position)?.let(getViewModel()::modifyCallPriceVideo)
        }
    }

    private fun onPrivateVideoRateClick(view: View?) {
        // 点击私密视频价格
        val config = getViewModel().configLiveData.value ?: return
        val data = ArrayList(config.privateVideoCallPriceSetting.orEmpty())
        val value: String = getBinding().tv2.getText().toString()
        showPriceDialog(
            getString(R.string.set_private_video_call_price),
            data,
            data.indexOfFirst { it?.toString() == value }
        ) { position ->
            getBinding().tv2.text = data.getOrNull(position)?.toString()
        }
    }

    private fun onCallRateClick(view: View?) {
        // 点击通话价格
        val config = getViewModel().configLiveData.value ?: return
        // callPriceSetting is an array, so asList wraps it before it is copied into the list the
        // picker takes.
        val data = ArrayList(config.callPriceSetting.orEmpty().asList())
        val value: String = getBinding().tv5.getText().toString()
        showPriceDialog(
            getString(R.string.set_call_price),
            data,
            data.indexOfFirst { it?.toString() == value }
        ) { position ->
            getBinding().tv5.text = data.getOrNull(position)?.toString()
            // Loading is raised before the request. The continuation runs in the view model's
            // scope, so it keeps going if the activity is recreated and stops only when the view
            // model is cleared.
            getViewModel().loading.postValue(true)
            getViewModel().viewModelScope.launch { ModifyCallPriceContinuation(data.getOrNull(position), getViewModel()).execute(this) }
        }
    }

    private fun onPriveCallClick(view: View?) {
        // 点击私密电话价格
        val config = getViewModel().configLiveData.value ?: return
        val data = ArrayList(config.privatePhonePriceSetting.orEmpty())
        val value: String = getBinding().tv3.getText().toString()
        showPriceDialog(
            getString(R.string.set_private_call_price),
            data,
            data.indexOfFirst { it?.toString() == value }
        ) { position ->
            getBinding().tv3.text = data.getOrNull(position)?.toString()
        }
    }

    private fun onTextRateClick(view: View?) {
        // 点击文本价格
        val config = getViewModel().configLiveData.value ?: return
        val data = ArrayList(config.msgPriceSetting.orEmpty().asList())
        val value: String = getBinding().tv1.getText().toString()
        showPriceDialog(
            getString(R.string.set_text_price),
            data,
            data.indexOfFirst { it?.toString() == value }
        ) { position ->
            getBinding().tv1.text = data.getOrNull(position)?.toString()
            // The listener gets the original msgPriceSetting array and a position, not the value.
            // The copy keeps the array's order, so the position names the same entry in both.
            MessagePriceSelectListener(this, config.msgPriceSetting).invoke(position)
        }
    }

    /**
     * Builds a cancellable dialog around a curved wheel picker filled with data and set to
     * initialPosition. onConfirm receives only the picker position at the moment confirm is
     * tapped, and cancelling calls nothing. Each caller maps the position back to a value in its
     * own copy of data.
     */
    fun showPriceDialog(
        title: String,
        data: ArrayList<*>,
        initialPosition: Int,
        onConfirm: (Int) -> Unit
    ) {
        TraceLog.beginTrace(
            "showPriceDialog", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
        )
        val binding = LayoutPricePickerBinding.inflate(layoutInflater)
        binding.picker.setData(data)
        // false sets the position without animation, so the wheel opens already on it.
        binding.picker.setSelectedItemPosition(initialPosition, false)
        binding.picker.setAtmospheric(true)
        binding.picker.setCurved(true)
        val builder = CommonDialog.Builder(this)
        builder.setTitle(title)
        builder.setCancelable(true)
        builder.setView(binding.root)
        builder.setButtonOrientation(LinearLayout.VERTICAL)
        builder.setPositiveButton(ResourceHelper.getStr(R.string.confirm)) {
            onConfirm(binding.picker.currentItemPosition)
        }
        builder.setOnShowListener { }
        builder.show()
        TraceLog.endTrace(
            "showPriceDialog", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
        )
    }
}
