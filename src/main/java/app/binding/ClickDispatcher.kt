package app.binding

import android.view.View
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorCertDialogFragment
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import galdavex.NewGaldaVexManager

/**
 * The code's merged click listeners of this package, chosen by kind: 1 is the home tab's
 * new-anchor guide (DelegateLambda 1), which opens the guide of the pending task, the
 * certification one before the guild one, as the dialog queue's NewGaldaVexDialogTask does.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as HomeFragment
        val fm = fragment.activity?.supportFragmentManager ?: return
        if (NewGaldaVexManager.certTask()?.isPending == true) {
            NewAnchorCertDialogFragment().showAllowingStateLoss(fm, "NewAnchorCertDialog")
        } else if (NewGaldaVexManager.hasPendingGuildTask()) {
            NewAnchorGuildDialogFragment().showAllowingStateLoss(fm, "NewAnchorGuildDialog")
        }
    }
}
