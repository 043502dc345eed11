package com.talbetix.func.lantaren.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMainFragment
import com.talbetix.soulu.common.base.BaseActivity

/**
 * Shows [fragment] (made once, with the activity's extras as its arguments plus [args]) as the
 * whole screen of [activity].
 */
private fun showDecorationPage(activity: BaseActivity, savedInstanceState: Bundle?, args: Bundle, fragment: () -> Fragment) {
    val container = FrameLayout(activity).apply { id = View.generateViewId() }
    activity.setContentView(container)
    if (savedInstanceState == null) {
        val page = fragment()
        page.arguments = Bundle().apply {
            activity.intent?.extras?.let { putAll(it) }
            putAll(args)
        }
        activity.supportFragmentManager.beginTransaction().replace(container.id, page).commitAllowingStateLoss()
    }
}

/** The room cards (room backgrounds) of the user's bag: [RoomBagFragment] tab 15. */
@Route(path = "/LantaRen/RoomCardActivity")
class RoomCardActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDecorationPage(this, savedInstanceState, Bundle().apply { putInt("tagType", 15) }) { RoomBagFragment() }
    }
}

/** The room frames of the user's bag: [RoomBagFragment] tab 16. */
class RoomFrameListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDecorationPage(this, savedInstanceState, Bundle().apply { putInt("tagType", 16) }) { RoomBagFragment() }
    }
}

/** The room entry effects of the user's bag: [RoomBagFragment] tab 17. */
class RoomEffectListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDecorationPage(this, savedInstanceState, Bundle().apply { putInt("tagType", 17) }) { RoomBagFragment() }
    }
}

/** The themes (CydeLia) of the room given by the "roomId" extra: [CydeLiaMainFragment]. */
class CydeLiaActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDecorationPage(this, savedInstanceState, Bundle()) { CydeLiaMainFragment() }
    }
}
