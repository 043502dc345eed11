package androidx.media3.exoplayer.analytics

/** Why gathering ad consent failed: the consent service's error code and message. */
class ConsentError(@JvmField val code: Int, @JvmField val message: String?)
