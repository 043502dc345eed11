/*
 * Hosts the live list screen: the base title activity shows the fragment and title returned here,
 * and reports "LivePage" as the page name.
 */
package com.talbetix.func.lantaren

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.activity.BaseTitleActivity

@Route(path = "/LantaRen/LiveActivity")
class LiveActivity : BaseTitleActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Lazy, so repeated getFragment calls return the same LiveFragment instead of a new one each
     * time.
     */
    val fragmentLazy = lazy { LiveFragment() }

    override fun getFragment(): Fragment {
        return fragmentLazy.value
    }

    override fun getTitleStr(): String? {
        return getString(R.string.title_lives)
    }

    override fun getPageName(): String? {
        return "LivePage"
    }
}
