package app.golden

/**
 * The gifts whose combo the gift panel has put in golden mode; a golden gift's image flies to the
 * seats it was sent to.
 */
object GoldenOptions {
    private val goldenGiftIds = HashSet<String>()

    /** Called by the gift panel each time it turns golden mode on or off for [giftId]. */
    @JvmStatic
    fun setGolden(giftId: String?, golden: Boolean) {
        if (giftId == null) return
        if (golden) goldenGiftIds.add(giftId) else goldenGiftIds.remove(giftId)
    }

    @JvmStatic
    fun isGoldenGift(giftId: String?): Boolean = giftId != null && goldenGiftIds.contains(giftId)
}
