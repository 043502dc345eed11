package app.analytics

/**
 * The ways to sign in. [value] (also [type] and [wayName], as the last log-in way is kept and the
 * server's log-in lists name it) is the provider number the login API takes, [code]
 * the account type the server names bindings by, [channelName] the name reports use.
 */
enum class LoginChannel(val value: String, val code: String, val channelName: String) {
    GOOGLE("1", "GOOGLE", "google"),
    FACEBOOK("2", "FACEBOOK", "facebook"),
    APPLE("3", "APPLE", "apple"),
    TWITTER("4", "TWITTER", "twitter"),
    TIKTOK("5", "TIKTOK", "tiktok"),
    INS("6", "INS", "instagram"),
    PHONE("7", "PHONE", "phone"),
    EMAIL("8", "EMAIL", "email"),
    QUICK_LOGIN("9", "QUICK_LOGIN", "quick_login");

    val type: String
        get() = value

    fun value(): String = value

    fun code(): String = code

    fun key(): String = code

    fun channelName(): String = channelName

    fun wayName(): String = value
}
