package com.talbetix.soulu.login.act

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import app.callbacks.TagSelectObserver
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

@Route(path = "/login/TagSelectActivity")
class TagSelectActivity : BaseActivity() {
    
    companion object {
        private const val PARAM_EDIT_MODE = "edit_mode"
    }

    /**
     * The binding is inflated on first access, so it must not be touched before the activity has a
     * layout inflater.
     */
    private val bindingLazy = lazy { ActivityTagSelectBinding.inflate(layoutInflater) }

    val viewModel: TagSelectBottomViewModel by viewModels()

    private var editMode: Boolean = true

    override fun getPageName(): String {
        getPageReportBuilder().actionParam(if (editMode) "edit" else "register")
        return "TagSelectPage"
    }

    /**
     * editMode is read from the intent before super.onCreate, so a missing extra leaves it true
     * and anything the base class reads during creation already sees the right mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            editMode = it.getBooleanExtra(PARAM_EDIT_MODE, true)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        UiHelper.showActivityTitleBar(this, "", -1, -1, editMode)
        binding.submitButton.isEnabled = false
        viewModel.colorLiveData.observe(this, TagSelectObserver(this))
        viewModel.btnIsLoading.observe(this) {
            binding.submitButton.isLoading = it
            // This mirrors the rule in the tap handlers, so the button stays consistent whichever
            // event fires last.
            binding.submitButton.isEnabled = !it && viewModel.curCheckedList.isNotEmpty()
        }
        // Stores the time this page was shown under a per-user key. If no user is loaded, the key
        // ends in "null" and all such visits share it.
        SpKvStore.getInstance("tag_select_time_${UserInfoService.getUserInfo()?.userId}").putLong(System.currentTimeMillis(), "last_show_time", false)
        ReportBuilder()
            .eventName("social_preferences_show")
            .refer("Register")
            .extra("-1")
            .send()
        binding.firstContainer.setOnClickListener { 
            // The tag's identity is the label text itself, so two items with the same label would
            // toggle the same entry.
            if (viewModel.curCheckedList.contains(binding.firstTextView.text.toString())) {
                viewModel.removeItemFromCheckedList(binding.firstTextView.text.toString())
            } else {
                viewModel.addItemToCheckedList(binding.firstTextView.text.toString())
            }
            updateFirstItemBg()
        }

        binding.secondContainer.setOnClickListener { 
            if (viewModel.curCheckedList.contains(binding.secondTextView.text.toString())) {
                viewModel.removeItemFromCheckedList(binding.secondTextView.text.toString())
            } else {
                viewModel.addItemToCheckedList(binding.secondTextView.text.toString())
            }
            // Only the tapped item's look is refreshed; the other item's background is left as it
            // is.
            updateSelfDescBg()
        }

        binding.submitButton.setOnClickListener {
            viewModel.addTag(selectedTag = "")
            ReportBuilder()
                .eventName("social_preferences_submit")
                .refer("Register")
                .extra("-1")
                .send()
        }
        // Close the page when the view model signals dismissal; after registration navigate on first
        lifecycleScope.launch {
            // Collection runs only while the page is started, so a dismissal is not acted on in
            // the background and is picked up again after the page restarts.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dismissFlow.collect {
                    // In edit mode the page just closes; after registration it first moves on to
                    // the next step, then closes.
                    if (editMode){
                        finish()
                    } else {
                        LoginNavigator.navigateAfterRegister()
                        finish()
                    }
                }
            }
        }
    }
    private fun updateFirstItemBg() {
        if (viewModel.curCheckedList.contains(binding.firstTextView.text.toString())) {
            binding.firstTextView.setTextColor("#F6FF00".toColorInt())
            binding.firstContainer.setBackgroundResource(R.drawable.shape_altar_radius_20_bg)
            binding.submitButton.setGradientDrawable(Color.WHITE)
        } else {
            binding.firstTextView.setTextColor(Color.WHITE)
            binding.firstContainer.setBackgroundResource(R.drawable.shape_white_20_alpha_10_bg)
        }
        // Submit is enabled only with at least one tag checked and no request in flight. A null
        // loading value, before any has been posted, also keeps it disabled.
        binding.submitButton.isEnabled = viewModel.curCheckedList.isNotEmpty() && viewModel.btnIsLoading.value == false
    }
    private fun updateSelfDescBg() {
        if (viewModel.curCheckedList.contains(binding.secondTextView.text.toString())) {
            binding.secondTextView.setTextColor("#F6FF00".toColorInt())
            binding.secondContainer.setBackgroundResource(R.drawable.shape_altar_radius_20_bg)
            binding.submitButton.setGradientDrawable(Color.WHITE)
        } else {
            binding.secondTextView.setTextColor(Color.WHITE)
            binding.secondContainer.setBackgroundResource(R.drawable.shape_white_20_alpha_10_bg)
        }
        binding.submitButton.isEnabled = viewModel.curCheckedList.isNotEmpty() && viewModel.btnIsLoading.value == false
    }

    override fun showPush(): Boolean {
        return editMode
    }

    val binding: ActivityTagSelectBinding
        get() = bindingLazy.value

}
