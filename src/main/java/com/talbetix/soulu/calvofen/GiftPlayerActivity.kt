/*
 * Shows a GiftPlayerFragment by inflating the binding layout and placing the fragment into the
 * layout's fragment container.
 */
package com.talbetix.soulu.calvofen

import android.os.Bundle

import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.calvofen.databinding.TtActivityGiftPlayerBinding
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment

class GiftPlayerActivity : BaseActivity() {
    private val binding by lazy {
        TtActivityGiftPlayerBinding.inflate(layoutInflater)
    }
    private val fragment = GiftPlayerFragment.newInstance("", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Replace drops any fragment already in the container, and allowing state loss avoids an
        // exception if state was already saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss()

    }
}
