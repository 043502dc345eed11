package com.talbetix.soulu.common.base

import android.os.Bundle
import app.ui.click.DelegateFunction
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding

/** The see-through screen of a push: it shows the transparent page's views. */
class TransparentPushActivity : BaseActivity() {
    val binding by lazy { DelegateFunction(this, 1).invoke() as ActivityTransparentBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
