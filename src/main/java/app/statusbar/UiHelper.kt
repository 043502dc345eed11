/*
 * Gathers stateless UI helpers that Java code can call. It holds small equality and rounding
 * utilities, title bar setup through fragment transactions, and room navigation through the
 * router. The same object is a LoadSir Transport that swaps the empty-state image. Through א it
 * also trims repeated call sequences out of stack traces. The object has no fields, so calls never
 * affect one another.
 */
package app.statusbar

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talbetix.soulu.R
import com.talbetix.ui_component.titleBar.TitleBarFragment
import com.kingja.loadsir.core.Transport
import kotlin.math.roundToInt
import router.Router
import com.talbetix.func.lantaren.data.RoomInfo

object UiHelper : Transport, u6ca.u5d0_2 {

    @JvmStatic
    fun objectEquals(a: Any?, b: Any?): Boolean = a === b || a == b

    /**
     * 按 16 的倍数取整
     */
    @JvmStatic
    fun alignToStep(value: Double, step: Double): Int {
        val raw = value * step
        // Since + binds tighter than and, the rounded multiple of 16 gets 1 added and then bit 0
        // cleared, which gives back the same even multiple. For value 10 and step 2, raw is 20;
        // 20/16 = 1.25 rounds to 1, giving 16, then 17, and and ~1 yields 16. A NaN raw value
        // makes roundToInt throw.
        return (raw / 16).roundToInt() * 16 + 1 and 1.inv()
    }

    @JvmStatic
    @JvmOverloads
    fun showTitleBar(
        fragment: Fragment,
        title: String?,
        titleColor: Int = Color.BLACK,
        bgColor: Int? = Color.TRANSPARENT
    ) {
        val transaction = fragment.childFragmentManager.beginTransaction()
        val titleBar = TitleBarFragment()
        titleBar.arguments = Bundle().apply {
            putString("param1", title)
            putBoolean("ARG_SHOW_BACK", true)
            // An explicit null bgColor throws here; only the transparent default or a real color
            // passes. This variant always shows the back button.
            putInt("param2", bgColor!!)
            putInt("titleColor", titleColor)
        }
        // This replaces whatever is in R.id.title_bar, so the fragment's view must contain that
        // container. commitAllowingStateLoss lets it run after state is saved, though the change
        // may then not survive a restore.
        transaction.replace(R.id.title_bar, titleBar).commitAllowingStateLoss()
    }

    @JvmStatic
    @JvmOverloads
    fun showActivityTitleBar(
        activity: FragmentActivity,
        title: String? = null,
        titleColor: Int = Color.BLACK,
        bgColor: Int? = null,
        showBack: Boolean = true,
    ) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        val titleBar = TitleBarFragment()
        titleBar.arguments = Bundle().apply {
            putString("param1", title)
            putBoolean("ARG_SHOW_BACK", showBack)
            // A null bgColor is stored as 0, the fully transparent color int.
            putInt("param2", bgColor ?: 0)
            putInt("titleColor", titleColor)
        }
        transaction.replace(R.id.title_bar, titleBar).commitAllowingStateLoss()
    }

    /**
     * Opens the fragment at [route] in a new BaseEmptyActivity for room [id], with the arguments the room's forbid list
     * (RoomForbiddenListFragment) reads: the room (ARG_ROOM_INFO), list type 1, those forbidden to enter (ARG_TYPE), and
     * its title bar's title (ARG_TITLE).
     */
    @JvmStatic
    fun navigateToInNewActivity(id: String?, context: Context, route: String) {
        // An id that is null or not a decimal long leaves roomSystemId null.
        Router.build("/common/BaseEmptyActivity").withString("routerStr", route)
            .withParcelable("ARG_ROOM_INFO", RoomInfo(roomSystemId = id?.toLongOrNull())).withInt("ARG_TYPE", 1)
            .withString("ARG_TITLE", context.getString(R.string.room_forbid_list_title)).navigation(context)
    }

    /**
     * 0..5 映射为 1..6，其它返回 1
     */
    @JvmStatic
    fun mapLevelIndex(level: Int): Int {
        // For example, level 3 matches value 4, while level -1 or 6 matches nothing and falls
        // through to 1.
        for (value in intArrayOf(1, 2, 3, 4, 5, 6)) {
            if (value - 1 == level) {
                return value
            }
        }
        return 1
    }

    override fun order(context: Context, view: View) {
        // Assumes the view passed in contains an iv_no_content image view.
        view.findViewById<AppCompatImageView>(R.id.iv_no_content).setImageResource(R.drawable.ic_no_call)
    }

    /**
     * 去除堆栈中重复的调用序列，同一序列最多保留 10 次
     */
    @Suppress("UNCHECKED_CAST")
    override fun א(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // For each frame, lastIndices keeps the index where it was last handled. The gap from
        // there to the current index is the length of a candidate repeating sequence.
        val lastIndices = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var size = 0
        var repeatCount = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndices[element]
            var repeated = false
            if (previousIndex != null) {
                val length = index - previousIndex
                // The candidate block must fit before the end of the array and match the block at
                // previousIndex element by element.
                if (index + length <= elements.size) {
                    repeated = true
                    for (offset in 0 until length) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            val last: Int
            if (repeated) {
                val length = index - previousIndex!!
                // repeatCount counts back-to-back repeated blocks since the last non-repeating
                // frame, so at most 10 copies in a row survive. With AB repeated 12 times, the
                // first AB plus 9 more are kept and 2 are dropped.
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, trimmed, size, length)
                    size += length
                    repeatCount++
                }
                // The whole block is skipped whether or not it was copied.
                last = length - 1 + index
            } else {
                trimmed[size] = elements[index]
                size++
                repeatCount = 1
                last = index
            }
            lastIndices[element] = index
            index = last + 1
        }
        val result = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(trimmed, 0, result, 0, size)
        // When nothing was dropped, the input array itself is returned. Otherwise the trimmed copy
        // is returned, and all its entries are filled, so the cast holds.
        if (size < elements.size) {
            return result as Array<StackTraceElement>
        }
        return elements
    }
}
