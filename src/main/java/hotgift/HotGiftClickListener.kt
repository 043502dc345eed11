package hotgift

/**
 * The hot-gift dialog's listener for taps on its gift list; the tap's work (select the gift and
 * redraw the list) runs in BannerGiftClickListener with this listener's fragment, the dialog.
 */
class HotGiftClickListener(@JvmField val fragment: Any)
