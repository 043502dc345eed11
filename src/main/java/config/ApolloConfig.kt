package config

/** The server-side config values (app.config.ApolloConfig) read by key, and the network subtype. */
object ApolloConfig {

    /** The mobile network subtype last seen, or -1 when not on a mobile network. */
    @JvmField
    var networkSubtype: Int = -1

    @JvmStatic
    operator fun get(key: String): String? = app.config.ApolloConfig.getString(key)

    @JvmStatic
    fun getString(key: String): String? = app.config.ApolloConfig.getString(key)

    @JvmStatic
    fun getInt(key: String): Int? = app.config.ApolloConfig.getInt(key)

    @JvmStatic
    fun getIntValue(key: String): Int = getInt(key) ?: 0
}
