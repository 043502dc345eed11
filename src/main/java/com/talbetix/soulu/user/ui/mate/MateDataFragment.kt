/*
 * Shows the mate statistics screen as a router destination, with a title bar and a loader started
 * once the view exists. The loader gets this fragment and runs in the fragment's lifecycle scope,
 * so it is cancelled when the fragment is destroyed rather than when its view is. The two header
 * views are then given their click handling and label.
 */
package com.talbetix.soulu.user.ui.mate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.UserFragmentMateDataBinding
import kotlinx.coroutines.launch
import mate.voice.MateDataLoader
import titlebar.showTitleBar

@Route(path = "/user/MateDataFragment")
class MateDataFragment : MultiFragment() {

    /**
     * This is lazy, so each onCreateView call on the same instance returns the one root that was
     * inflated first.
     */
    val binding by lazy {
        UserFragmentMateDataBinding.inflate(layoutInflater)
    }

    var filterText: String? = ""
    var mateId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitleBar(this, ResourceHelper.getStr(R.string.mate_statistics))

        lifecycleScope.launch {
            MateDataLoader(this@MateDataFragment).load()
        }

        binding.gradientTextView.setOnClickListener {
        }

        binding.imageView.setOnClickListener(app.ui.click.ClickDispatcher(this, 17))

        binding.gradientTextView.setText(R.string.mate_all_mon)
    }


}
