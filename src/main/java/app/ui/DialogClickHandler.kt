package app.ui

import android.content.DialogInterface
import app.miniprofile.SetGuestCoroutine
import app.trace.TraceLog
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.ResultObserverCallback
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DialogClickHandler(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as MatisseActivity
                if (activity.ר()) {
                    activity.ײ()
                } else {
                    activity.ׯ()
                }
                dialog!!.dismiss()
            }
            1 -> {
                val fragment = target as CertificationMainFragment
                TraceLog.enter(
                    "onViewCreated\$lambda\$8\$lambda\$6",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
                dialog?.dismiss()
                val context = fragment.requireContext()
                RealPersonVerifyActivity.start(context)
                TraceLog.exit(
                    "onViewCreated\$lambda\$8\$lambda\$6",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
            }
            else -> {
                val fragment = target as MiniUserCardBottomSheetDialogFragment
                fragment.miniUserCardViewModel
                val roomId = (fragment.roomInfo?.roomSystemId).toString()
                val targetId = fragment.extraInfo?.userId
                val callback = ResultObserverCallback(fragment, 19)
                // Without a target id the callback is answered with false right away
                if (targetId == null) {
                    callback.invoke(false)
                } else {
                    GlobalScope.launch(Dispatchers.IO) { SetGuestCoroutine(roomId, targetId, callback).execute() }
                }
                dialog!!.dismiss()
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
