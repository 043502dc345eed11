package com.talbetix.soulu.calvofen

import android.os.Bundle

import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.calvofen.databinding.TtActivityGiftTestBinding

class TestActivity: BaseActivity() {
    /**
     * Reuses the gift test layout; only button2 gets a listener, and it does nothing.
     */
    private val binding by lazy {
        TtActivityGiftTestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.button2.setOnClickListener {
        }
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val defaultCode = 0
    }
}
