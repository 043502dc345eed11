package app.config

/** One remote config value as fetched, read back as text (see remoteconfig.RemoteConfig.getAllConfigs). */
class FirebaseConfigValue(private val value: String) {

    fun asString(): String = value
}
