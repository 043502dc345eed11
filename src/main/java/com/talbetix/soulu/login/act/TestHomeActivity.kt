/*
 * Shows a test home screen by setting a lazily inflated view binding as its content in onCreate.
 */
package com.talbetix.soulu.login.act

import android.os.Bundle
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.soulu.login.databinding.ActivityTestHomeBinding

class TestHomeActivity: FwBaseActivity() {
    companion object {
        private const val PARAM1 = "param1"
    }
    /**
     * Inflation happens on first access, which is setContentView after super.onCreate.
     */
    private val bindingLazy = lazy { ActivityTestHomeBinding.inflate(layoutInflater) }
    private val binding: ActivityTestHomeBinding
        get() = bindingLazy.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.let {
            it.getStringExtra(PARAM1)
        }
    }
}
