/*
 * Sets up the view, the back button and the refresh observer. On first creation it adds an
 * AristocracyParentFragment whose "default" argument carries defaultLevel. The binding, the
 * default level and the view model factory come lazily from helper objects given this activity, so
 * each is built when first read. A level ID event from the view model opens
 * AristocracyCoinDialogFragment.
 */
package com.talbetix.wallet.aristocracy

import android.os.Bundle
import androidx.activity.u5d1_2
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.handlers.SwitchObserver
import app.ui.click.LazyBindingProvider
import app.ui.click.LazyInvoker
import app.ui.click2.ClickDispatcher2
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.wallet.databinding.ActivityAristocracyBinding

/**
 * Hosts the aristocracy levels (AristocracyParentFragment); the "default" extra picks the level
 * shown first.
 */
@Route(path = "/wallet/AristocracyActivity")
class AristocracyActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    val binding: Lazy<ActivityAristocracyBinding> =
        lazy { LazyInvoker(this, 19).invoke() as ActivityAristocracyBinding }

    private val defaultLevel: Lazy<String?> = lazy { LazyBindingProvider(this, 18).invoke() as String? }

    private val viewModel by viewModels<AristocracyViewModel> {
        u5d1_2(this, 15).invoke() as ViewModelProvider.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        binding.value.ivBack.setOnClickListener(ClickDispatcher2(this, 20))
        viewModel.isRefreshing.observe(this, SwitchObserver(this, 3))
        // Code 120022 from a purchase or a gift: the account cannot take this level.
        viewModel.levelIdEvent.observe(this) {
            // The check skips the dialog while the activity is finishing or while one tagged
            // ari_coin is already shown, so repeated events show only one.
            if (!isFinishing && supportFragmentManager.findFragmentByTag("ari_coin") == null) {
                AristocracyCoinDialogFragment().show(supportFragmentManager, "ari_coin")
            }
        }
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = AristocracyParentFragment()
            fragment.arguments = Bundle().apply { putString("default", defaultLevel.value) }
            supportFragmentManager.beginTransaction()
                .replace(binding.value.fragmentContainer.id, fragment)
                .commitAllowingStateLoss()
        }
    }
}
