/*
 * Holds state for a guide flow on an activity: its layout, the current step index, the guide views
 * being shown and the room_guide_enable flag from the Apollo preferences. Both step lists are
 * built lazily and are empty.
 */
package app.privazo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.soulu.common.utils.SpUtils
import app.guide.ui.GuideTabSpec
import app.ui.lazyinit.LazyPropertyInitializer
import com.binioter.guideview.u5d1_2
import com.talbetix.func.lantaren.ui.clearscreen.ClearScreenLayout

class ContextHolder(val activity: AppCompatActivity, layout: ClearScreenLayout?) {

    val layout: ViewGroup? = layout

    var currentIndex: Int = -1

    /** 1 while the mic guide shows, 0 once it is dismissed (PrivaZoDismissListener). */
    @JvmField var state: Int = 0

    var guideView: u5d1_2? = null
    var nextGuideView: u5d1_2? = null
    /**
     * Read once at construction, and false when the key is absent.
     */
    val guideEnabled: Boolean = SpUtils.getApolloSp().preferences.getBoolean("room_guide_enable", false)
    val steps: List<GuideItem> by lazy {
        emptyList<GuideItem>()
    }

    /** The mic step's guide layout (LayoutPrivaZoMicBinding), inflated on first use. */
    val micGuide: Lazy<Any?> = lazy(LazyPropertyInitializer(this, 21))

    val highlightSteps: List<GuideItem> by lazy {
        // Maps each item to itself, giving a separate list that holds the same GuideItem
        // instances.
        steps.map { it }
    }

    class GuideItem(
        val guideView: ConstraintLayout,
        override val titleRes: Int,
        override val iconRes: Int,
        override val tabId: Int,
        override val sortOrder: Int
    ) : GuideTabSpec {
        /**
         * The inflater is unused, and the same prebuilt view is returned on every call.
         */
        override fun createView(inflater: LayoutInflater): View {
            return guideView
        }

    }
}
