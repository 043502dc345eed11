package androidx.activity

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.kingja.loadsir.callback.SuccessCallback
import app.gift.drop.VideoGiftQueue
import app.trace.TraceLog

// Runs one of several deferred actions on the target, chosen by the action index.
class u5d6(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0-3, 5, 6, 7 and 11 were lambdas of androidx.activity, androidx.core, androidx.room,
            // the device-info SDK, AppsFlyer, Facebook and the chat UI kit; those libraries run their own.
            4 -> {
                val fragment: BaseFragment = target as MallSubFragment
                TraceLog.begin(
                    "onViewCreated\$lambda\$12\$lambda\$11\$lambda\$10",
                    "com/talbetix/soulu/mall/fragment/MallSubFragment"
                )
                fragment.showCallBack(SuccessCallback::class.java)
                TraceLog.end(
                    "onViewCreated\$lambda\$12\$lambda\$11\$lambda\$10",
                    "com/talbetix/soulu/mall/fragment/MallSubFragment"
                )
            }
            8 -> (target as CydeLiaMineFragment).binding.themeList.scrollToPosition(0)
            9 -> {
                val view = target as View
                TraceLog.begin("initDialog\$lambda\$11", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
                val view1 = view.parent as View
                view1.setBackground(ColorDrawable(0))
                val layoutParams = view1.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior as BottomSheetBehavior<*>?
                if (behavior != null) {
                    behavior.setPeekHeight(view.measuredHeight)
                    behavior.setSkipCollapsed(true)
                }
                TraceLog.end("initDialog\$lambda\$11", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
            }
            10 -> {
                val videoGiftQueue = target as VideoGiftQueue
                TraceLog.begin("clearOtherPeople\$lambda\$5", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                val iterator = videoGiftQueue.priorityQueue.iterator()
                // Keep only the entries that belong to the current user.
                while (iterator.hasNext()) {
                    if (!iterator.next().isAboutMeEvent()) {
                        iterator.remove()
                    }
                }
                TraceLog.end("clearOtherPeople\$lambda\$5", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            }
            12 -> (target as ValriLorEnterFragment).binding.hintView.setVisibility(View.GONE)
            13 -> (target as ValriLorFragment).binding.countText.setVisibility(View.GONE)
            else -> {
                val activity = target as LantaRenActivity
                val bottom = activity.binding.topContainer.bottom
                activity.roomLayoutHelper.updateTopOffset(bottom)
            }
        }
    }
}
