/*
 * Titled screen that gives the base title activity a RecommendUserFragment and the recommend-user
 * title, and closes itself on back.
 */
package com.talbetix.soulu.user.ui.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.activity.BaseTitleActivity
import com.talbetix.soulu.user.ui.searchFriend.RecommendUserFragment

@Route(path = "/user_func/RecommendUserActivity")
class RecommendUserActivity : BaseTitleActivity() {

    /**
     * Lazy, so getFragment returns one instance per activity.
     */
    private val userFragment by lazy { RecommendUserFragment() }

    override fun getFragment(): Fragment {
        return userFragment
    }

    override fun getTitleStr(): String? {
        return getString(R.string.user_recommend_user)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed. While it is enabled, a back press finishes the activity instead
        // of reaching the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
