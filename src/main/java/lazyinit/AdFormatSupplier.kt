package lazyinit

import torsavel.MonthlyRechargePopup

/** The code's merged no-argument lambdas; [kind] picks the body run on [target]. */
class AdFormatSupplier(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The popup has grown out of its anchor: the countdown to its collapse starts.
            8 -> (target as MonthlyRechargePopup).startCountdown()
        }
    }
}
