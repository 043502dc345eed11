/*
 * Shows and removes a single guide overlay over a gift dialog, and builds the lucky tab's gift
 * list. showGuide attaches the overlay to the dialog's decor view and records it. The overlay's
 * dismiss callback leads to dismissGuide, which detaches it and clears the flag so a guide can
 * show again.
 */
package calvofen.lucky

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.trace.TraceLog
import app.util.LuckyStarManager
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.guide.GuideOverlayView
import com.talbetix.ui_component.adapter.SimpleAdapter

class LuckyStarGuideHelper(
    val context: Context,
    val recyclerView: RecyclerView,
    val dialogFragment: DialogFragment
) {
    /**
     * Held while attached, so dismissGuide can remove it from its parent.
     */
    var guideView: GuideOverlayView? = null
    /**
     * Blocks a second overlay until dismissGuide runs.
     */
    var guideShowing = false

    /**
     * Dims the gift dialog and points the tip at the first lucky star gift shown in the list of
     * [roomId]'s gift panel; a tap anywhere closes it. Nothing shows while a guide is up or when
     * no lucky star gift is on screen.
     */
    fun showGuide(roomId: String?) {
        TraceLog.beginTrace("showGuide", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper")
        val decor = dialogFragment.dialog?.window?.decorView as? ViewGroup
        val gifts = (recyclerView.adapter as? SimpleAdapter<*>)?.currentList.orEmpty()
        // -1 when no lucky star gift is listed, including when the adapter is not a SimpleAdapter.
        val position = gifts.indexOfFirst { (it as? Gift)?.isLuckStar() == true }
        // findViewByPosition gives null for an item not laid out, such as one scrolled off screen.
        val target = if (position >= 0) recyclerView.layoutManager?.findViewByPosition(position) else null
        if (!guideShowing && decor != null && target != null) {
            val view = GuideOverlayView(context)
            view.addView(view.tipBinding.root)
            view.setTargetView(target)
            view.setOnDismissListener { dismissGuide() }
            decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            guideView = view
            guideShowing = true
            // Reported only when an overlay was actually attached.
            LuckyStarManager.onLuckStarGuideShown()
        }
        TraceLog.endTrace("showGuide", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper")
    }

    fun dismissGuide() {
        TraceLog.beginTrace("dismissGuide", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper")
        // With no overlay held, only the flag is reset.
        guideView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            guideView = null
        }
        guideShowing = false
        TraceLog.endTrace("dismissGuide", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper")
    }

    companion object {
        /**
         * Copies the first tab typed "lucky" and sorts it by views, ascending. If luckyStarGift
         * has quantity above zero, it is inserted at index 4, or at the end when fewer than four
         * gifts exist. With six gifts it becomes the fifth; with two, the third. With no lucky
         * tab, the result holds at most that gift.
         */
        fun updateLuckyList(tabLists: List<GiftTabList>?, luckyStarGift: Gift?): ArrayList<Gift> {
            TraceLog.beginTrace("updateLuckyList", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper\$Companion")
            val luckyStarTab = tabLists?.firstOrNull { it.tabType == "lucky" }
            val list = luckyStarTab?.list

            val resultList = if (luckyStarTab != null && list != null) {
                // Sorting the copy leaves the tab's own list order untouched.
                ArrayList(list)
            } else {
                ArrayList<Gift>()
            }

            resultList.sortBy { it.views }

            luckyStarGift?.let { gift ->
                if (gift.quantity > 0) {
                    val insertIndex = if (4 > resultList.size) resultList.size else 4
                    resultList.add(insertIndex, gift)
                }
            }
            TraceLog.endTrace("updateLuckyList", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper\$Companion")
            return resultList
        }
    }
}
