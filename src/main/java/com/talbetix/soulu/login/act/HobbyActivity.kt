/*
 * Shows the hobby-tag picker used both for editing and during sign-up. Intent extras decide the
 * preselected ids, the mode and the report source. The first two feed the view model's factory, so
 * they are read before the view model is first touched. A HobbyFragment fills the content
 * container, and the view model's LiveData drives the button text, enablement and moving on. Edit
 * mode shows only Save; sign-up mode shows Skip and Next.
 */
package com.talbetix.soulu.login.act

import app.callbacks.ActivityResultHandler
import app.ui.click.ClickDispatcher2
import app.ui.click.LambdaDispatcher
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityHobbyBinding
import com.talbetix.soulu.login.fragment.HobbyFragment
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/login/HobbyActivity")
class HobbyActivity : BaseActivity() {
    
    /**
     * Null when the caller passes no "selectIds" extra.
     */
    var selectedIds: ArrayList<String>? = null
    var editMode: Boolean = true
    private var fromSource: String? = null

    /**
     * The factory reads selectedIds and editMode only when viewModel is first accessed, so the
     * extras must be read beforehand. On recreation the existing instance is returned and the
     * factory is not called again.
     */
    val viewModel: HobbyViewModel by viewModels {
        HobbyViewModel.Factory(selectedIds, editMode)
    }

    val binding by lazy {
        ActivityHobbyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the fields are set before any use of viewModel.
        intent?.let {
            selectedIds = it.getStringArrayListExtra("selectIds")
            editMode = it.getBooleanExtra("edit_mode", true)
            fromSource = it.getStringExtra("from")
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        UiHelper.showActivityTitleBar(this, "", Color.WHITE, Color.WHITE, editMode)
        registerLoadService(binding.frameContainer)

        supportFragmentManager.beginTransaction()
            .replace(
                com.talbetix.soulu.R.id.content,
                HobbyFragment.newInstance(10),
            ).commitAllowingStateLoss()
        viewModel.checkedList.observe(this) {
            // Shows the count against the five-tag cap enforced in HobbyViewModel.onClick, e.g.
            // three checked tags give "3/5".
            binding.secondButton.text = "${it.size}/5"
        }
        // In edit mode Save shows only once the tags have loaded.
        viewModel.loadState.observe(this) {
            LambdaDispatcher(2, viewModel, this).invoke(it)
        }
        viewModel.btnIsLoading.observe(this) {
            // Next stays disabled while a request is in flight.
            binding.secondButton.isEnabled = !it
        }
        viewModel.btnEnabled.observe(this) {
            // Save is enabled only while at least one tag is checked.
            binding.firstButton.isEnabled = it
        }
        // Posted once the chosen tags are saved: editing returns to the caller, sign-up goes on to the
        // tag step.
        viewModel.onNext.observe(this) {
            ActivityResultHandler(0, viewModel, this).invoke(it)
        }
        
        binding.let {
            val tvSkip = it.hintText
            val tvEditSave = it.firstButton
            val tvNext = it.secondButton
            // editMode true hides Skip and Next and shows Save; false does the opposite.
            tvSkip.visibility = if (!editMode) View.VISIBLE else View.GONE
            tvNext.visibility = if (!editMode) View.VISIBLE else View.GONE
            tvEditSave.visibility = if (!editMode) View.GONE else View.VISIBLE
            // Skip goes on unsaved; Next and Save send the chosen tags first, and go on once saved.
            it.hintText.setOnClickListener {
                // Posts the current time, so each tap carries a new value.
                viewModel.onNext.setValue(System.currentTimeMillis())
            }
            tvNext.setOnClickListener(ClickDispatcher2(this@HobbyActivity, 11))
            tvEditSave.setOnClickListener {
                viewModel.save()
            }
        }
    }

    /**
     * Returns the edit flag unchanged.
     */
    override fun showPush() = editMode

    override fun onReload(view: View?) {
        super.onReload(view)
        // Re-requests the tag groups after the load view's retry.
        viewModel.getData()
    }

    override fun getPageName(): String? {
        // Tags the report with "edit" or "register" plus the caller's source before giving the
        // fixed page name.
        this.getPageReportBuilder().actionParam(if (editMode) "edit" else "register")
            .extra(fromSource)
        return "InterestPage"
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val VISIBLE = 0
    }
}
