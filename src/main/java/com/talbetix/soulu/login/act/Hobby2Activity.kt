/*
 * Runs the interest-tag screen in either edit mode or sign-up mode. It reads the intent extras,
 * hosts Hobby2Fragment in R.id.content, and connects the buttons to Hobby2ViewModel through
 * LiveData observers. The view model is built lazily, so its factory only sees the extras if they
 * are read before its first use. Every button click goes through viewModel.onNext, which is the
 * single place that finishes the screen.
 */
package com.talbetix.soulu.login.act

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.statusbar.UiHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityHobby2Binding
import com.talbetix.soulu.login.fragment.Hobby2Fragment
import app.image.StatusBarUtils
import app.login.bind.LoginNavigator

@Route(path = "/login/Hobby2Activity")
class Hobby2Activity : BaseActivity() {

    /**
     * The binding is inflated on first access, which happens at setContentView.
     */
    val binding: ActivityHobby2Binding by lazy { ActivityHobby2Binding.inflate(layoutInflater) }

    var selectedIds: ArrayList<String>? = null
    var editMode: Boolean = true
    private var fromSource: String? = null
    /**
     * The factory captures selectedIds and editMode only when the view model is first created.
     * Touching viewModel before the extras are read would lock in null ids and edit mode true, and
     * later changes to these fields never reach an existing instance.
     */
    val viewModel: Hobby2ViewModel by viewModels {
        Hobby2ViewModel.Factory(
            initialIds = selectedIds,
            editMode = editMode
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun showPush() = editMode

    override fun getPageName(): String? {
        // Reading the page name also stamps the report builder with the mode and source on every
        // call.
        this.getPageReportBuilder()
            .actionParam(if (editMode) "edit" else "register")
            .extra(fromSource)
        return "InterestPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate. When edit_mode is absent it defaults to true,
        // and selectIds may be null.
        intent?.let {
            selectedIds = it.getStringArrayListExtra("selectIds")
            editMode = it.getBooleanExtra("edit_mode", true)
            fromSource = it.getStringExtra("from")
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, DEFAULT_FLAG)
        UiHelper.showActivityTitleBar(this, getString(R.string.log_in), Color.BLACK, Color.BLACK, editMode)

        registerLoadService(binding.frameContainer)
        val fm = supportFragmentManager

        val transaction = fm.beginTransaction()
        // replace swaps out whatever fragment sits in R.id.content, including one restored after
        // recreation. commitAllowingStateLoss lets the commit go through even after state has been
        // saved.
        transaction.replace(
            R.id.content,
            Hobby2Fragment.newInstance(10)
        ).commitAllowingStateLoss()

        // Both this observer and the btnEnabled observer write hobbyButton3.isEnabled, so
        // whichever emission arrives last decides the state.
        viewModel.checkedList.observe(this) {
            binding.hobbyButton3.isEnabled = it.isNotEmpty()
        }

        // The load state (loading, error, empty, success) switches the registered container.
        viewModel.loadState.observe(this) {
            showCallBack(it)
        }

        // hobbyButton1 takes no part in the loading state; only hobbyButton2 and hobbyButton3 show
        // it.
        viewModel.btnIsLoading.observe(this) {
            if (it) {
                binding.hobbyButton3.setLoading(true)
                binding.hobbyButton2.setLoading(true)
            } else {
                binding.hobbyButton3.setLoading(false)
                binding.hobbyButton2.setLoading(false)
            }
        }
        viewModel.btnEnabled.observe(this) {
            binding.hobbyButton3.isEnabled = it
            binding.hobbyButton2.isEnabled = it
        }
        // Skip, Next and Save all post a timestamp here, so each click is a distinct value; only
        // edit mode reports RESULT_OK before finishing, the sign-up goes on to the main screen.
        viewModel.onNext.observe(this) {
            if (viewModel.editMode) {
                setResult(RESULT_OK)
            } else LoginNavigator.jumpMain()
            finish()
        }
        // In edit mode only hobbyButton3 is visible; in sign-up mode hobbyButton1 and hobbyButton2
        // are shown.
        binding.hobbyButton1.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.hobbyButton2.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.hobbyButton3.visibility = if (editMode) View.VISIBLE else View.GONE
        // No click handler checks the current selection itself; it only posts to onNext.
        binding.hobbyButton1.setOnClickListener {
            viewModel.onNext.setValue(System.currentTimeMillis())
        }
        binding.hobbyButton2.setOnClickListener {
            viewModel.onNext.setValue(System.currentTimeMillis())
        }
        binding.hobbyButton3.setOnClickListener {
            viewModel.onNext.setValue(System.currentTimeMillis())
        }
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // A reload from the load-service container re-runs the same fetch that the view model
        // starts in init.
        viewModel.getData()
    }
}
