/*
 * Builds the game center's tab pages for a ViewPager2: each position gets a new
 * GameCenterSubFragment whose "param1" argument carries its tab's type.
 */
package com.talbetix.game.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.game.model.TitleGame

/**
 * One [GameCenterSubFragment] page per game-center tab; the page gets its tab's type as "param1".
 */
class GameCenterPageAdapter(
    private val titles: List<TitleGame>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = GameCenterSubFragment().apply {
        // A tab without a type falls back to its position, so an untyped third tab gets 2.
        arguments = Bundle().apply { putInt("param1", titles[position].type ?: position) }
    }
}
