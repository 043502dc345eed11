/*
 * Shows a user's nameplates in a three-column grid and loads more entries as the user scrolls
 * down. onCreate sets the content view and reads the user_id extra. It then sets up the layout,
 * the scroll listener and the LiveData observers before asking the view model for the first page.
 * The view model owns the paging state. The activity only asks canLoadMore and requestPage, and
 * shows what listLiveData and loadingLiveData emit.
 */
package com.talbetix.soulu.user.ui.me

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.dispatch3.LazyInitDelegate
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.databinding.ActivityUserHonorDetailBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.trace.TraceLog
import app.util.ToastHelper

@Route(path = "/user/UserHonorDetailActivity")
class UserHonorDetailActivity : BaseActivity() {

    /**
     * Set from the user_id intent extra in onCreate, and stays null when that extra is missing.
     */
    var userId: String? = null

    override fun getPageName(): String? {
            TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
            TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
            return "NameplatePage"
        }

    /**
     * Created on first access and kept for the activity's lifetime, using the factory
     * LazyInitDelegate returns; the cast throws at runtime if that value is not a
     * ViewModelProvider.Factory.
     */
    private val viewModel: UserHonorDetailViewModel by viewModels {
        LazyInitDelegate(this, 21).invoke() as ViewModelProvider.Factory
    }

    val binding by lazy { ActivityUserHonorDetailBinding.inflate(layoutInflater) }
    /**
     * One adapter instance serves both the RecyclerView and the scroll listener's itemCount check.
     */
    val adapter by lazy { UserHonorDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        userId = intent?.getStringExtra("user_id")
        initUI()
        initListeners()
        initObservers()
        loadData()
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
    }

    private fun initUI() {
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.makeStatusBarTransparent(this, binding.emptyView)
        UiHelper.showActivityTitleBar(this, getString(R.string.nameplate_2), bgColor = Color.WHITE)
        binding.apply {
            // Three spans, matching the one-third-of-screen item width the adapter's holders set.
            honorRecycleView.layoutManager = GridLayoutManager(this@UserHonorDetailActivity, 3)
            honorRecycleView.adapter = adapter
        }
    }

    private fun initListeners() {
        binding.apply {
            // 添加滚动监听
            honorRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    TraceLog.beginTrace("onScrolled", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity\$onCreate\$1\$1")
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can trigger a load, and only while the view model
                    // reports more pages. The check runs on every such scroll event, so repeated
                    // scrolls near the end each call requestPage(false).
                    if (dy > 0 && viewModel.canLoadMore()) {
                        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: run {
                            TraceLog.endTrace("onScrolled", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity\$onCreate\$1\$1")
                            return
                        }
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        val totalItemCount = adapter.itemCount

                        // Example: with 30 items, indices 0 to 29, the next page is requested once
                        // index 26 or later is visible.
                        if (lastVisibleItem >= totalItemCount - 4) { // 预加载3个item
                            viewModel.requestPage(false)
                        }
                    }
                    TraceLog.endTrace("onScrolled", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity\$onCreate\$1\$1")
                }
            })
        }
    }

    private fun initObservers() {
        // Empty and PagingError leave the adapter untouched, so the grid keeps whatever list it
        // last showed.
        viewModel.listLiveData.observe(this) {
            when (it) {
                is ListUiState.Success -> {
                    adapter.submitList(it.data)
                }
                is ListUiState.Error -> {
                    // Falls back to a fixed text when the exception has no message.
                    ToastHelper.showToast(it.exception.message ?: "未知错误")
                }
                ListUiState.Empty -> {
                }
                ListUiState.PagingError -> {
                }
            }
        }

        // Any state other than Loading dismisses the loading indicator.
        viewModel.loadingLiveData.observe(this) { state ->
            when (state) {
                is LoadingState.Loading -> showLoading()
                else -> dismissLoading()
            }
        }
    }

    private fun loadData() {
        // Passes true here, while the scroll listener passes false for later pages.
        viewModel.requestPage(true)
    }
}
