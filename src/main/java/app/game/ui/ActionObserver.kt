/*
 * Sends a LiveData value to one of two handlers chosen by kind. Kind 0 treats target as a
 * GameCenterFragment and rebuilds its pager and tabs from a list of TitleGame. Any other kind
 * treats target as a GenderActivity and finishes it when the value is true. Neither cast is
 * checked against kind, so a mismatched target or value fails with ClassCastException on the first
 * change.
 */
package app.game.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.game.model.TitleGame
import app.trace.TraceLog
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.game.fragment.GameCenterFragment
import com.talbetix.game.fragment.GameCenterSubFragment
import com.talbetix.soulu.login.act.GenderActivity
import com.talbetix.ui_component.adapter.FragmentsAdapter

// [kind] selects which observer logic runs against [target].
class ActionObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as GameCenterFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<TitleGame>
                // Titles are taken once per change and read by position in the mediator lambda, so
                // tab labels and pages line up because both follow the same list order.
                val tabTitles = list.map { it.displayTabName }.toTypedArray()

                // Each sub-fragment receives only its index as "param1", not the TitleGame itself.
                val fragments = list.mapIndexed { index, _ ->
                    GameCenterSubFragment().apply {
                        arguments = Bundle().apply {
                            putInt("param1", index)
                        }
                    }
                }

                // 获取当前页码
                val currentPosition = fragment.binding.viewPager.currentItem
                // currentPosition was read before the adapter is replaced so the pager can return
                // to the same page; if the new list is shorter, ViewPager2 clamps it to the last
                // page.
                val pagerAdapter = FragmentsAdapter(
                    fragment.childFragmentManager,
                    fragment.lifecycle,
                    fragments
                )
                fragment.binding.viewPager.adapter = pagerAdapter
                fragment.binding.viewPager.setCurrentItem(currentPosition, false)
                // The fragment itself receives the tab selection callbacks.
                fragment.binding.tabLayout.addOnTabSelectedListener(fragment)
                // The adapter must be set first, because TabLayoutMediator.attach throws
                // IllegalStateException when the pager has no adapter.
                TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager) { tab, position ->
                    tab.text = tabTitles[position]
                }.attach()
            }
            else -> {
                val activity = target as GenderActivity
                val show = value as Boolean
                TraceLog.begin("onCreate\$lambda\$6\$lambda\$3", "com/talbetix/soulu/login/act/GenderActivity")
                // Only true finishes the activity; false leaves it open.
                if (show) activity.finish()
                TraceLog.end("onCreate\$lambda\$6\$lambda\$3", "com/talbetix/soulu/login/act/GenderActivity")
            }
        }
    }

}
