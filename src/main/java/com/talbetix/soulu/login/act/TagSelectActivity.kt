/*
 * Shows a screen where the user picks one of two containers and submits that choice, used either
 * to edit it or as a registration step. onCreate reads the mode from the intent before calling the
 * base class. It then ties the view model's colour and loading LiveData to the submit button's
 * enabled state, and records when the screen was shown along with a show event. Each emission of
 * the view model's state flow closes the screen.
 */
package com.talbetix.soulu.login.act

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import app.callbacks.TagSelectObserver
import app.click2.DispatchClickListener
import app.ui.click.ClickDispatcher3
import app.ui.click2.ClickDispatcher7
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.TagSelectBottomViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.R
import com.talbetix.soulu.login.databinding.ActivityTagSelectBinding
import kotlinx.coroutines.launch
import app.login.bind.LoginNavigator
import app.session.UserInfoService
import app.statusbar.UiHelper
import app.image.SpKvStore
import app.image.StatusBarUtils

/**
 * Registered under this route path so it can be opened by path rather than by class.
 */
@Route(path = "/login/TagSelectActivity")
class TagSelectActivity : BaseActivity() {
    
    companion object {
        private const val PARAM_EDIT_MODE = "edit_mode"
    }

    private val bindingLazy = lazy { ActivityTagSelectBinding.inflate(layoutInflater) }

    val viewModel: TagSelectBottomViewModel by viewModels()

    /**
     * Stays true unless the launching intent sets the extra to false; it drives reporting, the
     * title bar, push display and what happens on close.
     */
    private var editMode: Boolean = true

    /**
     * Naming the page also tags its report with "edit" or "register".
     */
    override fun getPageName(): String {
        getPageReportBuilder().actionParam(if (editMode) "edit" else "register")
        return "TagSelectPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so editMode is already set if base creation calls getPageName
        // or showPush.
        intent?.let {
            editMode = it.getBooleanExtra(PARAM_EDIT_MODE, true)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        UiHelper.showActivityTitleBar(this, "", -1, -1, editMode)
        // Stays off until the colour observer sees a choice.
        binding.submitButton.isEnabled = false
        // The chosen colour index (0 or 1) marks its container and enables submit.
        viewModel.colorLiveData.observe(this, TagSelectObserver(UiEventDispatcher(this, 8)))
        viewModel.submitLoading.observe(this) {
            binding.submitButton.setLoading(it)
            // This mirrors the rule in the colour observer, so the button stays consistent whichever
            // event fires last.
            binding.submitButton.isEnabled = !it && (viewModel.colorLiveData.value ?: -1) != -1
        }
        // Stores the current time as last_show_time in a store whose name includes the user id.
        SpKvStore.getInstance("tag_select_time_${UserInfoService.getUserInfo()?.userId}").putLong(System.currentTimeMillis(), "last_show_time", false)
        ReportBuilder()
            .eventName("social_preferences_show")
            .refer("Register")
            .extra("-1")
            .send()
        binding.run {
            firstContainer.setOnClickListener(ClickDispatcher3(this@TagSelectActivity, 19))
            secondContainer.setOnClickListener(ClickDispatcher7(this@TagSelectActivity, 13))
            // Reports the choice, then submits it.
            submitButton.setOnClickListener(DispatchClickListener(this@TagSelectActivity, 16))
        }
        // Close the page when the view model signals dismissal; after registration navigate on first
        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, restarting each time it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; every emission ends the page.
                viewModel.stateFlow.collect {
                    if (editMode){
                        finish()
                    } else {
                        LoginNavigator.jumpMain()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Push display follows the mode: shown when editing, not during registration.
     */
    override fun showPush(): Boolean {
        return editMode
    }

    /**
     * Inflated on first read, which is setContentView in onCreate.
     */
    val binding: ActivityTagSelectBinding
        get() = bindingLazy.value

}
