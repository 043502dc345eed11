/*
 * Shows the exchange screen, where a list of exchange items opens a dialog for each tapped item,
 * with links to a details sheet and an exchange center. Data flows from ExchangeViewModel:
 * onCreate sets a loading status and calls fetch, successEvent toggles a modal loading dialog, and
 * exchangeInfo feeds the list adapter. Any ExchangeEvent posted on the shared event bus triggers
 * another fetch on the main thread, and that subscription is registered through addDisposable.
 * Tapping an item passes it to ExchangeDialogFragment as a serialized argument, along with the
 * current exchangeInfo.
 */
package com.talbetix.wallet.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.RemoteConfig
import app.event.state.ExchangeEvent
import app.image.EventBus2
import app.image.NetworkUtils
import app.image.StatusBarUtils
import app.wallet.recharge.fetch
import app.wallet.recharge.setLoadingStatus
import app.statusbar.UiHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.wallet.adapter.ExchangeListAdapter
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.databinding.ActivityExcangeBinding
import com.talbetix.wallet.fragment.ExchangeDialogFragment
import com.talbetix.wallet.viewmodel.ExchangeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/wallet/ExchangeActivity")
class ExchangeActivity : BaseActivity() {

    override fun getPageName() = "exchangeActivity"

    private val binding: ActivityExcangeBinding by lazy {
        ActivityExcangeBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<ExchangeViewModel>()
    /**
     * Lazy so the click lambda binds to this activity; each item tap calls showExchangeDialog with
     * the tapped item, which may be null.
     */
    private val adapter by lazy {
        ExchangeListAdapter { showExchangeDialog(it) }
    }
    /**
     * Created on the first false successEvent and reused for later loads; stays null if loading is
     * never reported.
     */
    var loadingDialog: CustomViewDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)
        UiHelper.showActivityTitleBar(this, getString(R.string.exchange_titile))
        // The details entry is hidden unless the remote config flag is on; its click listener
        // below is attached either way.
        binding.details.visibility = if (RemoteConfig.showExchangeDetails()) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.details.setOnClickListener {
            DetailsListFragment().show(
                supportFragmentManager, "DetailsListFragment"
            )
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.exchangeButton.setOnClickListener {
            // Checks connectivity before opening the exchange center; when offline, a tap only
            // shows a short toast and the user stays on this screen.
            if (NetworkUtils.isNetworkConnected(this@ExchangeActivity)) {
                startActivity(Intent(this@ExchangeActivity, ExchangeCenterActivity::class.java))
            } else {
                Toast.makeText(this, R.string.not_network, Toast.LENGTH_SHORT).show()
            }
        }

        // Re-fetches whenever any ExchangeEvent arrives, moving to the main thread first because
        // the event can be posted from another thread.
        addDisposable(
            EventBus2.Holder.instance
                .observe(ExchangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.fetch()
                }
        )

        viewModel.successEvent.observe(this) {
            // Only an explicit false shows the loading dialog; true or null dismisses it if it
            // exists.
            if (it == false) {
                if (loadingDialog == null) {
                    loadingDialog = CustomViewDialog.Builder(this)
                        .layout(R.layout.wallet_load_progress_item)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .animStyle(R.style.dialog_not_enter_window_anim)
                        .build().apply {
                            findViewById<TextView>(R.id.dialog_name)?.text =
                                context.getString(R.string.hint_am_loading__)
                        }
                }
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        // A null or empty list is ignored, so the adapter keeps its previous items instead of
        // being cleared.
        viewModel.exchangeInfo.observe(this) { data ->
            if (!data?.exchangeList.isNullOrEmpty()) {
                adapter.submitList(data?.exchangeList!!)
            }
        }
        // Initial load on creation; later loads come only from ExchangeEvent.
        viewModel.setLoadingStatus(true)
        viewModel.fetch()
    }

    fun showExchangeDialog(exchangeItem: ExchangeItem?) {
        // Skips when the activity is finishing or exchangeInfo has not loaded yet, because the
        // dialog needs both the item and the full info.
        if (!isFinishing) {
            val value = viewModel.exchangeInfo.value
            if (value != null) {
                ExchangeDialogFragment().apply {
                    arguments = Bundle().also {
                        it.putSerializable("param_item", exchangeItem)
                        it.putSerializable("param_info", value)
                    }
                }.show(supportFragmentManager, "ExchangeDialogFragment")
            }
        }
    }
}
