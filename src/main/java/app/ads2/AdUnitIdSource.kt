package app.ads2

/** Maps an ad position type to the ad unit id configured for it. */
interface AdUnitIdSource {
    fun getAdUnitId(position: String?): String?
}
