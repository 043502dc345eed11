/*
 * A page that hosts the game center list. It sets a transparent status bar with light icons over
 * the content view, sends a page-show report with the caller's "refer" extra, and places a
 * GameCenterFragment in the container. The back image closes the page.
 */
package com.talbetix.game

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.R
import com.talbetix.game.databinding.ActivityGameCenterBinding
import com.talbetix.game.fragment.GameCenterFragment
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.report.ReportBuilder
import app.image.StatusBarUtils

@Route(path = "/game/ListActivity")
class GameListActivity : BaseActivity() {
    companion object {
        const val FLAG_NONE = 0
    }

    override fun getPageName() = "GameListPage"

    private val binding by lazy {
        ActivityGameCenterBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so each activity instance creates its own fragment, and onCreate places that fragment
     * in the container.
     */
    private val gameListFragment by lazy { GameCenterFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, binding.contentView)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        binding.imageView.setOnClickListener { finish() }
        ReportBuilder()
            .eventName("game_gamecenter_pageshow")
            .refer(intent.getStringExtra("refer"))
            .send()
        // replace swaps out any fragment already in the container. commitAllowingStateLoss avoids
        // an exception if the state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, gameListFragment)
            .commitAllowingStateLoss()
    }
}
