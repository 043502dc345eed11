/*
 * Shows the chat intimacy switch as the selected state of one icon, and lets the user turn it on
 * or off through a confirm dialog. onCreate asks ChatSwitchLiveData to refresh, then observes its
 * user config, which sets the icon's selected state and clears the view model's loading flag. A
 * tap reads that selected state to choose the open or close dialog. Confirming posts loading true
 * and calls modifyChatIntimacySwitch with the new value. In this class the icon's selected state
 * is set only by the config observer, never by the tap itself.
 */
package com.talbetix.soulu.user.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.OnViewClickListener
import com.talbetix.soulu.user.databinding.ActivityChatSettingBinding
import app.config.ChatSwitchLiveData
import app.config.ChatSwitchState
import app.vellemex.modifyChatIntimacySwitch
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.dispatch.LambdaDispatcher2

@Route(path = "/user/ChatSettingActivity")
class ChatSettingActivity : BaseActivity() {

    companion object {
        /**
         * Passed as the alpha argument of setStatusBarColorWithAlpha in onCreate.
         */
        const val DEFAULT_VALUE = 0;
    }

    private val binding by lazy {
        ActivityChatSettingBinding.inflate(layoutInflater);
    }
    private val viewModel by viewModels<ChatSettingViewModel>();

    var customDialog: CustomViewDialog? = null;
    /**
     * Holds whichever switch dialog was built last; the open and close paths both overwrite it.
     */
    private var settingDialog: CustomViewDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);

        StatusBarUtils.setLightStatusBarAppearance(this, true);
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, DEFAULT_VALUE);
        UiHelper.showActivityTitleBar(activity = this,
            getString(R.string.spark_05), Color.BLACK, null, false);

        // The refresh is requested before the observer is attached, and observe also delivers any
        // value the LiveData already holds once the activity starts, so the icon gets set even if
        // no new value arrives.
        ChatSwitchLiveData.refresh();

        ChatSwitchLiveData.userConfigLiveData.observe(this,
            ::observeSwitchState);

        viewModel.getLoading().observe(this,::observeLoading);
        binding.settingIcon.setOnClickListener(::settingIconClick);
    }

    /**
     * The switch LiveData holds the loaded user config (ChatSwitchState), or null when a fetch
     * failed or gave nothing; both clear loading, so the spinner never sticks after a failed or
     * empty fetch.
     */
    private fun observeSwitchState(state: ChatSwitchState?) {
        when (state) {
            null -> {
                viewModel.getLoading().setValue(false);
            }
            else -> {
                viewModel.getLoading().setValue(false);
                // isSelected doubles as the switch state that settingIconClick reads on the next
                // tap.
                binding.settingIcon.isSelected = state.isIntimateSwitchEnable;
            }
        }
    }

    private fun settingIconClick(view: View) {
        // Example: with the switch off the icon is unselected, so the tap offers the open dialog,
        // and confirming it asks for true.
        if (!view.isSelected) {
            showSettingOpenDialog();
        } else {
            showSettingCloseDialog();
        }
    }

    private fun showSettingOpenDialog() {
        val onDialogSettingOpenClick = OnViewClickListener { view, customDialog ->
            if (view.id == R.id.btn_confirm) {
                customDialog?.dismiss();
                // postValue delivers true on the main thread a little later.
                // modifyChatIntimacySwitch on the next line is the extension imported from
                // app.vellemex, since ChatSettingViewModel declares no such member.
                viewModel.getLoading().postValue(true);
                viewModel.modifyChatIntimacySwitch(true);
            }
        }
        settingDialog = CustomViewDialog.Builder(this)
            .setCustomLayout(
                R.layout.dialog_spark_setting,
                onDialogSettingOpenClick,
                R.id.btn_cancel,
                R.id.btn_confirm
            )
            .setDimAmount(0.3f)
            .setNoTouch(false)
            .setWidthPercent(0.8f)
            .isCancelable(true)
            .isCancelableOutside(true)
            .setGravity(Gravity.CENTER)
            .setOnClickListenerAutoDismiss(true)
            .build();
        settingDialog?.apply {
            if (!isShowing) {
                show();
            }
        }
    }

    /**
     * Same flow as the open dialog, but with the close layout and false as the new switch value.
     */
    private fun showSettingCloseDialog() {
        val onDialogSettingCloseClick = OnViewClickListener { view, customDialog ->
            if (view.id == R.id.btn_confirm) {
                customDialog?.dismiss();
                viewModel.getLoading().postValue(true);
                viewModel.modifyChatIntimacySwitch(false);
            }
        }
        settingDialog = CustomViewDialog.Builder(this)
            .setCustomLayout(
                R.layout.dialog_spark_setting_close,
                onDialogSettingCloseClick,
                R.id.btn_cancel,
                R.id.btn_confirm
            )
            .setDimAmount(0.3f)
            .setNoTouch(false)
            .setWidthPercent(0.8f)
            .isCancelable(true)
            .isCancelableOutside(true)
            .setGravity(Gravity.CENTER)
            .setOnClickListenerAutoDismiss(true)
            .build();
        settingDialog?.apply {
            if (!isShowing) {
                show();
            }
        }
    }

    /**
     * One loading dialog is kept in customDialog: shown for true, dismissed for false.
     */
    private fun observeLoading(isLoading: Boolean) {
        LambdaDispatcher2(this, 18).invoke(isLoading)
    }
}
