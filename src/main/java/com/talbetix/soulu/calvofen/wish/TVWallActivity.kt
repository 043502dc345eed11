/*
 * Shows two TVWallFragment pages, created with the arguments 1 and 2, in a ViewPager2 under a
 * titled action bar, with a tab layout tied to the pager. onCreate first sets the content view,
 * then makes the status bar transparent with dark icons, and only then builds the pages and the
 * adapter. The activity is registered for ARouter under the path /gift/TVWallActivity.
 */
package com.talbetix.soulu.calvofen.wish

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.statusbar.UiHelper
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.calvofen.databinding.ActivityTvWallBinding
import com.talbetix.ui_component.adapter.FragmentsAdapter
import app.image.StatusBarUtils

@Route(path = "/gift/TVWallActivity")
class TVWallActivity : BaseActivity() {
    /**
     * The binding is inflated on first access, which happens in setContentView after
     * super.onCreate has run.
     */
    private val bindingLazy = lazy {
        ActivityTvWallBinding.inflate(layoutInflater)
    }

    private val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace(
            "onCreate",
            "com/talbetix/soulu/calvofen/wish/TVWallActivity"
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.makeStatusBarTransparent(this, binding.statusBar)
        UiHelper.showActivityTitleBar(this, getString(R.string.Tvwall_gift_1))

        intent?.getStringExtra("userid")

        // 使用 ViewPager2
        val titles = arrayOf(getString(R.string.Tvwall_gift_7), getString(R.string.Tvwall_gift_8))
        val fragments = mutableListOf<androidx.fragment.app.Fragment>()

        // The tab layout pairs pages with titles by index, so this order must match the titles
        // array: argument 1 gets the first title and 2 the second.
        fragments.add(TVWallFragment.newInstance(1))
        fragments.add(TVWallFragment.newInstance(2))

        val viewPager = binding.viewPager
        // An empty listener makes backView clickable, so taps on it are consumed here.
        binding.backView.setOnClickListener { }
        // 设置适配器
        val adapter = FragmentsAdapter(supportFragmentManager, lifecycle, fragments)
        // The pager's current index is read before the adapter is set and then reapplied without a
        // scroll animation.
        val currentItem = viewPager.currentItem
        viewPager.adapter = adapter
        viewPager.setCurrentItem(currentItem, false)
        // 初始化TabLayout
        binding.tabLayout.initTabView(viewPager, titles)
        TraceLog.endTrace(
            "onCreate",
            "com/talbetix/soulu/calvofen/wish/TVWallActivity"
        )

    }
}
