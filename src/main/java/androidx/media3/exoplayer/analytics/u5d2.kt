package androidx.media3.exoplayer.analytics

/** Failure callbacks chosen by [kind]; kind 5: a failed consent request ends consent gathering with its error. */
class u5d2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (ConsentError) -> Unit {
    override fun invoke(error: ConsentError) {
        (second as u5e9_2).onConsentGathered(error)
    }
}
