/*
 * Walks the user through interest tag groups one page at a time, either for editing (the default
 * when the edit_mode extra is absent) or during registration. onCreate copies the intent extras
 * into fields before the view model is first touched, so its factory receives them. The view
 * model's group list becomes one BaseTagFragment per group inside a ViewPager2 whose swiping is
 * off. Pages change only through nextPage, which the view model's onNext event and the title text
 * both call. On the last page nextPage either finishes with RESULT_OK or opens
 * PersonalSignatureActivity.
 */
package com.talbetix.soulu.login.act

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.login.databinding.ActivityBaseTagBinding
import com.talbetix.soulu.login.fragment.BaseTagFragment
import com.talbetix.ui_component.adapter.FragmentsAdapter
import app.util.ImageLoader
import app.session.UserInfoService
import app.trace.TraceLog
import app.statusbar.UiHelper
import app.image.StatusBarUtils

@Route(path = "/login/BaseTagActivity")
class BaseTagActivity : BaseActivity() {

    override fun showPush(): Boolean {
        TraceLog.bt("showPush","com/talbetix/soulu/login/act/BaseTagActivity")
        val show = editMode
        TraceLog.et("showPush","com/talbetix/soulu/login/act/BaseTagActivity")
        return show
    }

    var selectIds: ArrayList<String>? = null
    var clickItem: String? = null
    var dialog: CustomViewDialog? = null

    /** Shows or hides the loading dialog while the chosen tags are saved. */
    private fun showLoading(show: Boolean) {
        if (!show) {
            dialog?.dismiss()
        } else if (dialog == null) {
            dialog = LoadingUtils.showLoadingDialog(this)
        } else {
            dialog?.show()
        }
    }
    var editMode: Boolean = true

    /**
     * The factory lambda runs on the first access to viewModel, which is in onCreate after the
     * extras are read. Touching viewModel any earlier would build it with null ids and editMode
     * true.
     */
    private val viewModel: BaseTagViewModel by viewModels {
        BaseTagViewModel.Factory(clickItem, selectIds, editMode)
    }

    val binding by lazy {
        ActivityBaseTagBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.bt("onCreate","com/talbetix/soulu/login/act/BaseTagActivity")
        // Extras are read before super.onCreate, so editMode, which showPush returns, already
        // holds the intent value while the base class sets up.
        intent?.apply {
            selectIds = getStringArrayListExtra(SELECT_IDS)
            clickItem = getStringExtra(CLICK_ITEM)
            editMode = getBooleanExtra(EDIT_MODE, true)
        }

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)

        // 初始化Toolbar
        UiHelper.showActivityTitleBar(this, "", -1, -1, editMode)

        registerLoadService(binding.dividerTop)

        viewModel.run {
            loadState.observe(this@BaseTagActivity) {
                showCallBack(it)
            }
            listLiveData.observe(this@BaseTagActivity) {
                // Each group becomes one page, with the group as param1 and editMode as param2; a
                // null list leaves no pages. The fragments list is refilled in place because the
                // adapter holds that same object. LiveData delivers only once the activity is
                // started, after the adapter is set below.
                val fs = ArrayList<Fragment>()
                it?.forEach {
                    fs += BaseTagFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("param1", it)
                            putBoolean("param2", editMode)
                        }
                    }
                }
                fragments.clear()
                fragments += fs

                binding.pager.adapter!!.notifyDataSetChanged()
            }

            getBtnIsLoading().observe(this@BaseTagActivity) {
                showLoading(it)
            }

            btnEnabled.observe(this@BaseTagActivity) {
            }

            currentSelectTag.observe(this@BaseTagActivity) {
            }

            onNext.observe(this@BaseTagActivity) {
                nextPage(binding)
            }
        }
        binding.run {
            titleText.visibility = if (editMode) {
                View.GONE
            } else {
                View.VISIBLE
            }

            imageView.visibility =
                if (editMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // One page a tag group, from the fragments that the groups' list fills.
            pager.adapter = FragmentsAdapter(supportFragmentManager, lifecycle, fragments)
            // Up to 10 pages on each side stay created, and swipes are ignored, so only nextPage
            // moves the pager.
            pager.offscreenPageLimit = 10
            pager.isUserInputEnabled = false
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    TraceLog.bt("onPageSelected","com/talbetix/soulu/login/act/BaseTagActivity\$onCreate\$3\$1")
                    // The bottom divider's width is the share of pages reached: with 4 pages,
                    // position 0 gives 0.25 and position 3 gives 1.0. A missing adapter counts as
                    // one page, so the division is never by zero.
                    val realCount = binding.pager.adapter?.itemCount ?: 1
                    binding.dividerBottom.layoutParams = (binding.dividerBottom.layoutParams as ConstraintLayout.LayoutParams).apply {
                        matchConstraintPercentWidth = ((position + 1).toFloat() / (realCount).toFloat())
                    }

                    TraceLog.et("onPageSelected","com/talbetix/soulu/login/act/BaseTagActivity\$onCreate\$3\$1")
                }
            })

            titleText.setOnClickListener {
                nextPage(this)
            }

            imageView.setOnClickListener {
                finish()
            }
        }

        ImageLoader.load(binding.avatar, UserInfoService.getUserInfo()?.getLowQualityImg())
        TraceLog.et("onCreate","com/talbetix/soulu/login/act/BaseTagActivity")
    }

    override fun onReload(view: View?) {
        TraceLog.bt("onReload","com/talbetix/soulu/login/act/BaseTagActivity")
        super.onReload(view)
        viewModel.getData()
        TraceLog.et("onReload","com/talbetix/soulu/login/act/BaseTagActivity")
    }

    /**
     * The pager adapter shares this list, so its contents are replaced in place rather than the
     * list being swapped.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * apply runs the block with the string as receiver and still returns "BaseTagPage". Each call
     * therefore also tags the page report with "edit" or "register".
     */
    override fun getPageName() = "BaseTagPage".apply {
        TraceLog.bt("getPageName","com/talbetix/soulu/login/act/BaseTagActivity")
        pageReportBuilder
            .actionParam(if (editMode) "edit" else "register")
        TraceLog.et("getPageName","com/talbetix/soulu/login/act/BaseTagActivity")
    }

    /**
     * Counts pages from the adapter, or 0 without one. Before the last page it sets RESULT_OK,
     * moves one page forward and clears the selection through onClick(null, null). Otherwise, edit
     * mode finishes with RESULT_OK, and registration opens PersonalSignatureActivity and finishes.
     * Example: with 3 pages, pages 0 and 1 advance and page 2 leaves. With 0 pages, 0 < -1 fails,
     * so the screen leaves at once.
     */
    fun nextPage(binding: ActivityBaseTagBinding) {
        TraceLog.bt("nextPage","com/talbetix/soulu/login/act/BaseTagActivity")
        val realCount = binding.pager.adapter?.itemCount ?: 0
        if (binding.pager.currentItem < realCount - 1 ) {
            setResult(Activity.RESULT_OK)
            this.binding.pager.currentItem = ++this.binding.pager.currentItem
            viewModel.onClick(null,null)
        } else {
            if (editMode) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                PersonalSignatureActivity.start(this@BaseTagActivity, false)
                finish()
            }
        }
        TraceLog.et("nextPage","com/talbetix/soulu/login/act/BaseTagActivity")
    }

    companion object {
        private const val SELECT_IDS = "selectIds"
        private const val EDIT_MODE = "edit_mode"
        private const val CLICK_ITEM = "clickItem"
    }
}
