package com.talbetix.game

import android.os.Bundle
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.game.databinding.ActivityWebTestBinding
import com.talbetix.game.fragment.GameCenterFragment
import com.talbetix.soulu.R

class WebTestActivity : FwBaseActivity() {



    private val binding by lazy {
        ActivityWebTestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.button.setOnClickListener { }

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.ff,
                GameCenterFragment.newInstance(",", "")
            )
            .commitAllowingStateLoss()
    }

}
