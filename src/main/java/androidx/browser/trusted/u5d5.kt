package androidx.browser.trusted

import android.util.Log
import android.view.View
import app.gift.animation.GiftMoveListener
import app.BaseApplication
import app.guide.ui.GuideFragmentBuildException
import app.privazo.ContextHolder
import app.privazo.PrivaZoCleanupListener
import app.session.UserInfoService
import app.trace.TraceLog
import unnamed.CommonHelper
import app.util.SpProvider
import app.image.DensityUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.databinding.LayoutPrivaZoMicBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class u5d5(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    override fun run() {
        // kind selects which deferred action this runnable performs
        when (kind) {
            3 -> {
                val file = target as File
                val targetName = argument as String
                Log.e(
                    CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""),
                    "resource=" + file.absolutePath
                )
                val context = BaseApplication.context
                val holder = BaseApplication.AppHolder.fetchContext()
                TraceLog.beginTrace("copyAndRename", "com/talbetix/soulu/common/utils/FileUtils")
                var inputStream: FileInputStream? = null
                var out: FileOutputStream? = null
                var result: File? = null
                try {
                    inputStream = FileInputStream(file)
                    val temp = File.createTempFile("temp" + System.currentTimeMillis(), "")
                    out = FileOutputStream(temp)
                    val buf = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                    val dest = File(holder.filesDir, targetName)
                    temp.renameTo(dest)
                    try {
                        inputStream.close()
                        out.close()
                    } catch (_: IOException) {
                    }
                    TraceLog.endTrace("copyAndRename", "com/talbetix/soulu/common/utils/FileUtils")
                    result = dest
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        inputStream?.close()
                        out?.close()
                    } catch (_: IOException) {
                    }
                    TraceLog.endTrace("copyAndRename", "com/talbetix/soulu/common/utils/FileUtils")
                } catch (t: Throwable) {
                    try {
                        inputStream?.close()
                        out?.close()
                    } catch (_: IOException) {
                    }
                    TraceLog.endTrace("copyAndRename", "com/talbetix/soulu/common/utils/FileUtils")
                    throw t
                }
                if (result != null) {
                    FaceManager.loadZipImageFile(result)
                }
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            5 -> {
                val list = target as ArrayList<GiftItemAnimator.MoveInfo?>
                val logic = argument as GiftItemAnimator
                TraceLog.beginTrace("runPendingAnimations\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                for (info in list) {
                    val holder = info!!.holder
                    TraceLog.beginTrace("getFromX", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    var fromX = info.fromX
                    TraceLog.endTrace("getFromX", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    TraceLog.beginTrace("getFromY", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    var fromY = info.fromY
                    TraceLog.endTrace("getFromY", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    TraceLog.beginTrace("", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    val toX = info.toX
                    TraceLog.endTrace("", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    TraceLog.beginTrace("", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    val toY = info.toY
                    TraceLog.endTrace("", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$MoveInfo")
                    TraceLog.beginTrace("animateMoveImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                    val view = holder.itemView
                    val deltaX = toX - fromX
                    val deltaY = toY - fromY
                    if (deltaX != 0) {
                        view.animate().translationX(0f)
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0f)
                    }
                    val animation = view.animate()
                    logic.mMoveAnimations.add(holder)
                    animation
                        .setDuration(logic.moveDuration)
                        .setListener(GiftMoveListener(logic, holder, deltaX, view, deltaY, animation))
                        .start()
                    TraceLog.endTrace("animateMoveImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                }
                list.clear()
                logic.movesList.remove(list as ArrayList<GiftItemAnimator.MoveInfo>)
                TraceLog.endTrace("runPendingAnimations\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
            }
            6 -> {
                val entity = target as MsgEntity?
                val activity = argument as LantaRenActivity
                if (entity != null) {
                    activity.lantaRenViewModel.addImMessage(entity)
                }
            }
            else -> {
                val fragment = target as SeatListFragment
                val anchor = argument as View
                val activity = fragment.activity
                val roomActivity = activity as? LantaRenActivity
                if (roomActivity != null) {
                    val value = roomActivity.privaZo.value
                    if (value != null && value.guideEnabled) {
                        val info = UserInfoService.getUserInfo()
                        if (info == null || info.userNewUrl.isNullOrEmpty()) {
                            return
                        }
                        val sp = SpProvider.getSp(
                            "getInitSp",
                            "com/talbetix/soulu/common/utils/SpUtils",
                            "sp_init",
                            "getInstance(...)"
                        )
                        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                        // Show the mic guide only once, and only on the first step
                        if (!sp.prefs.getBoolean("room_guide_showed", false) && value.currentIndex == 1) {
                            val overlay = com.binioter.guideview.u5d2()
                            overlay.ה(anchor)
                            overlay.ב(0)
                            overlay.ג(DensityUtils.dpToPx(23))
                            overlay.ד()
                            val stepsBinding = value.micGuide.value
                            val inflated = stepsBinding as LayoutPrivaZoMicBinding
                            val guideItem = ContextHolder.GuideItem(inflated.rootView, 4, 16, 0, -46)
                            if (overlay.ב) {
                                throw GuideFragmentBuildException("Already created, rebuild a new one.")
                            }
                            overlay.ג.add(guideItem)
                            val cleanup = PrivaZoCleanupListener(value)
                            if (overlay.ב) {
                                throw GuideFragmentBuildException("Already created, rebuild a new one.")
                            }
                            overlay.ד = cleanup
                            try {
                                val guide = overlay.א()
                                value.guideView = guide
                                guide.ב(value.activity, value.layout)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }
}
