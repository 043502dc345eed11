/*
 * Supplies the base title activity with a fragment from DelegateSupplier, the edit-photo title
 * string and the page name AlbumPage.
 */
package com.talbetix.soulu.user.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import app.homeuser.bind.DelegateSupplier
import com.talbetix.soulu.common.activity.BaseTitleActivity

@Route(path = "/user/PhotoEditActivity")
class PhotoEditActivity: BaseTitleActivity() {
    /**
     * Lazy, so repeated getFragment calls return the same instance for this activity. The supplier
     * result is cast and throws if it is not a Fragment.
     */
    private val photoEditFragment by lazy { DelegateSupplier(2).invoke() as Fragment }
    override fun getFragment(): Fragment {
        return photoEditFragment
    }
    override fun getTitleStr(): String? {
        return getString(R.string.user_title_edit_photo)
    }
    override fun getPageName(): String? {
        return "AlbumPage"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    companion object {
        const val ZERO = 0
    }

}
