/*
 * Shows the component showcase screen: the view binding is inflated lazily on first access and set
 * as the content view in onCreate.
 */
package com.talbetix.ui_component

import android.os.Bundle
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.ui_component.databinding.ActivityUiComponentMainBinding

class UiComponentMainActivity : FwBaseActivity() {

    val binding by lazy { ActivityUiComponentMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
