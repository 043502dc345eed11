/*
 * Hosts the gift wall screen: a ViewPager2 with two fragment pages, and a TabLayout whose tabs use
 * a custom view holding a text and an indicator image. onCreate sets the content view and status
 * bar, reads the user id from the Intent, attaches the pager adapter and then wires the tabs. That
 * order matters because the tab mediator needs the adapter already in place. The GiftWallViewModel
 * is built lazily from the user id, and a reload asks it to fetch normal gift data again. Tab
 * styling goes through updateTabSelection, first for the default tab and then through a selection
 * listener.
 */
package com.talbetix.soulu.user.ui.me

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.databinding.ActivityGiftWallBinding

import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.trace.TraceLog
import app.cylalix.GiftWallTabListener

@Route(path = "/user/GiftWallActivity")
class GiftWallActivity : BaseActivity() {

    /**
     * The view-model factory reads this only when viewModel is first touched, and only if no
     * instance is already stored for this activity. onCreate fills it from the Intent before that
     * first access, so any viewModel use placed above the Intent read would build the view model
     * with null.
     */
    var userId: String? = null
    private val viewModel: GiftWallViewModel by viewModels {
        GiftWallViewModel.Factory(userId)
    }


    // 使用 ViewBinding
    private val binding by lazy { ActivityGiftWallBinding.inflate(layoutInflater) }

    // ViewPager2 适配器
    lateinit var pagerAdapter: GiftWallPagerAdapter

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
        const val defaultTabIndex = 0 // 默认选中的 Tab 索引（0: 系列礼物，1: 普通礼物）
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/me/GiftWallActivity")

        super.onCreate(savedInstanceState)

        // binding is lazy, so this first access inflates the layout. Every later use of binding
        // works on views from this same inflated root.
        setContentView(binding.root)

        // 设置状态栏
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        // Plain assignment: it replaces every flag already held in systemUiVisibility instead of
        // adding this one to them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 布局延伸到状态栏下
        StatusBarUtils.makeStatusBarTransparent(this, binding.secondDivider) // 将状态栏设置为透明

        UiHelper.showActivityTitleBar(this, null, 0, -1, false) // 显示标题栏

        // 从 Intent 中获取 userId
        intent?.let {
            // The extra key is "userid". A missing extra leaves userId null, which the factory
            // accepts because it takes String?.
            userId = it.getStringExtra("userid") // 获取用户 ID
        }

        // 页面里Tab对应的数据对接
        setupViewPager()


        // 页面里Tab的UI对接
        setupTabLayout()

        // 监听ViewModel数据变化
        viewModel.giftItems.observe(this) {

        }

        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
    }

    override fun onReload(view: View?) {
        TraceLog.beginTrace("onReload", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
        super.onReload(view)
        // Only normal gift data is fetched again here; getGiftSeriesData is not called on reload.
        viewModel.getNormalGiftData()
        TraceLog.endTrace("onReload", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
    }

    override fun getPageName(): String? {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
        // Returns a fixed page name. The trace pair closes before the return because there is no
        // work to measure.
        return "GiftWallPage"
    }

    /**
     * 对接 Tab 和 ViewPager2 的数据。
     */
    private fun setupViewPager() {
        TraceLog.beginTrace("setupViewPager", "com/talbetix/soulu/user/ui/me/GiftWallActivity")

        // Must run before setupTabLayout: TabLayoutMediator.attach throws if the ViewPager2 has no
        // adapter yet.
        pagerAdapter = GiftWallPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        TraceLog.endTrace("setupViewPager", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
    }

    /**
     * 配置 TabLayout 的 UI 和交互逻辑。
     */
    private fun setupTabLayout() {
        TraceLog.beginTrace("setupTabLayout", "com/talbetix/soulu/user/ui/me/GiftWallActivity")

        // attach() builds one tab per adapter page right away, two here, and keeps tab selection
        // and the current page in step after that.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                TraceLog.beginTrace("setupTabLayout\$lambda\$4", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
                // Inflated with a null root, so the layout params on the layout's root element are
                // not applied.
                val tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null)
                val tabText = tabView.findViewById<TextView>(R.id.tab_text)
                tabView.findViewById<ImageView>(R.id.tab_indicator)
                // Only positions 0 and 1 get text, matching the two pages the adapter reports. Any
                // other position would keep the layout's own text.
                if (position == 0) {
                    tabText.text = getString(R.string.giftwall_new_txt1)
                } else if (position == 1) {
                    tabText.text = getString(R.string.giftwall_new_txt2)
                }
                tab.customView = tabView
                TraceLog.endTrace("setupTabLayout\$lambda\$4", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
            }
        ).attach()

        // 设置每个 Tab 的背景样式
        for (i in 0 until binding.tabLayout.tabCount) {
            // Runs after attach(), so the tabs built for the adapter's pages already exist and
            // tabCount counts them.
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.background =
                ContextCompat.getDrawable(this, R.drawable.tab_background_selector)
        }

        // 初始化 Tab 状态，默认第一个 Tab 选中
        updateTabSelection(defaultTabIndex, true)

        // 添加 Tab 选择监听器，更新 Tab 样式
        binding.tabLayout.addOnTabSelectedListener(GiftWallTabListener(this))

        TraceLog.endTrace("setupTabLayout", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
    }

    /**
     * 更新 Tab 的选中/未选中样式。
     */
    fun updateTabSelection(position: Int, isSelected: Boolean) {
        // Restyles one tab's custom view. Selected gives white bold text and the selected
        // indicator drawable; unselected gives color_AFA7FF, normal weight and the unselected
        // drawable. onCreate calls this only for the default tab, so the other tab keeps its
        // inflated look until this is called for it.
        TraceLog.beginTrace("updateTabSelection", "com/talbetix/soulu/user/ui/me/GiftWallActivity")

        // A position with no tab, or a tab without a custom view, makes this chain null, and the
        // call then changes nothing.
        binding.tabLayout.getTabAt(position)?.customView?.let { customView ->
            val tabText = customView.findViewById<TextView>(R.id.tab_text)
            val tabIndicator = customView.findViewById<ImageView>(R.id.tab_indicator)

            if (isSelected) {
                // 设置选中状态
                tabText.setTextColor(ContextCompat.getColor(this, R.color.white))
                tabText.setTypeface(null, Typeface.BOLD)
                tabIndicator.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.gift_wall_tab_selected,
                        null
                    )
                )
                // A z of -1 draws the indicator beneath sibling views left at the default z of 0,
                // such as the text.
                tabIndicator.z = -1f
            } else {
                // 设置未选中状态
                tabText.setTextColor(ContextCompat.getColor(this, R.color.color_AFA7FF))
                tabText.setTypeface(null, Typeface.NORMAL)
                tabIndicator.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.gift_wall_tab_unselected,
                        null
                    )
                )
                tabIndicator.z = -1f
            }
        }

        TraceLog.endTrace("updateTabSelection", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
    }
}
