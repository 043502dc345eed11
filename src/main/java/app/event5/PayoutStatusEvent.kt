package app.event5

/** The payout state changed; [isShowRed] tells whether the "me" tab shows its payout red point. */
class PayoutStatusEvent(@JvmField val isShowRed: Boolean) : app.image.EventBus2.Event2()
