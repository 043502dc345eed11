package encrypt

/** The host side of the Flutter encrypt channel: [query] answers the channel's one call. */
interface EncryptApi {
    fun query(): Any?
}
