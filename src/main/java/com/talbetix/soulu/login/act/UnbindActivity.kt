/*
 * Shows one bound third-party login (Facebook or Google) taken from intent extras, and closes with
 * result 1001 once an unbind or a phone bind completes. onCreate reads two BindListItem extras,
 * styles the title and status bars, then fills the icon, label and nickname from the primary
 * item's accountType. The result can arrive on two paths: the view model's success LiveData or a
 * BindPhoneEvent on EventBus2. Either path sets result 1001 and finishes, while the view model's
 * loading LiveData drives the loading indicator.
 */
package com.talbetix.soulu.login.act

import io.reactivex.BackpressureStrategy
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import app.event.BindPhoneEvent
import app.image.EventBus2
import app.image.StatusBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import titlebar.showActivityTitleBar
import app.ui.click2.ClickRouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.login.api.BindListItem
import com.talbetix.soulu.login.databinding.ActivityUnbandBinding

class UnbindActivity : BaseActivity() {
    private val binding by lazy {
        ActivityUnbandBinding.inflate(layoutInflater)
    }
    val viewModel: UnbindViewModel by viewModels { UnbindViewModel.Factory() }

    /**
     * Read from the "param1" extra; when it is missing it stays null and none of the
     * account-specific views are filled.
     */
    @JvmField
    var primaryBindItem: BindListItem? = null

    /**
     * Read from the "param2" extra.
     */
    @JvmField
    var secondaryBindItem: BindListItem? = null

    var customDialog: CustomViewDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.let {
            primaryBindItem = it.getParcelableExtra("param1")
            secondaryBindItem = it.getParcelableExtra("param2")
        }
        // Default title; the when below replaces it for FACEBOOK and GOOGLE, and it stays as is
        // when primaryBindItem is null.
        showActivityTitleBar(getString(R.string.login_settings))
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        binding.titleBar.root.setBackgroundColor(Color.WHITE)
        primaryBindItem?.run {
            binding.run {
                // Matching is exact and case-sensitive, so a value such as "facebook" falls to
                // else, leaving the icon and texts as the layout defines them.
                when (accountType) {
                    "FACEBOOK" -> {
                        showActivityTitleBar(getString(R.string.facebook))
                        iconView.setImageResource(R.drawable.ic_facebook_original)
                        messageText.text = getString(R.string.facebook)
                        titleText.text = nickname
                    }

                    "GOOGLE" -> {
                        showActivityTitleBar(getString(R.string.google))
                        iconView.setImageResource(R.drawable.ic_google)
                        messageText.text = getString(R.string.google)
                        titleText.text = nickname
                    }

                    else -> {
                        showActivityTitleBar(getString(R.string.login_settings))
                    }
                }
            }
        }

        // FACEBOOK and GOOGLE accounts open the unlink dialog when another login is bound, else
        // the bind-a-phone dialog.
        binding.actionButton.setOnClickListener(ClickRouter(this, 20))

        viewModel.run {
            loading.observe(this@UnbindActivity) {
                if (it) showLoading() else dismissLoading()
            }
            // Only the emission matters, not the timestamp it carries.
            success.observe(this@UnbindActivity) {
                setResult(1001)
                finish()
            }
        }

        // BUFFER keeps every posted event until the main thread takes it. The empty error handler
        // ends the subscription quietly instead of raising the error.
        val disposable = EventBus2.Holder.instance.observe(BindPhoneEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Hides any loading indicator still shown before the screen closes.
                dismissLoading()
                setResult(1001)
                finish()
            }, {
            })
        addDisposable(disposable)
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
    }
}
