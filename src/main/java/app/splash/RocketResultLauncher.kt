package app.splash

import android.os.Bundle
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment
import com.talbetix.soulu.app.act.DebugActivity
import reward.RewardInfo
import unnamed.OutlinedStrings

class RocketResultLauncher(val rocketType: Int, val activity: DebugActivity) : Function1<RewardInfo, Unit> {
    override fun invoke(resultModel: RewardInfo) {
        OutlinedStrings.resolve(
            "", "",
            u69f_2.א("", ""),
            "", ""
        )
        val dialog = RocketResultDialogFragment()
        val args = Bundle()
        args.putSerializable("rocket_model", resultModel)
        args.putInt("rocket_type", rocketType)
        dialog.setArguments(args)
        val fm = activity.getSupportFragmentManager()
        dialog.show(fm, u69f_2.א("", ""))
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
