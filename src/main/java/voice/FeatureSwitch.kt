package voice

import app.config.RemoteConfig

/**
 * The voice room's feature switches: remote config "voice_disabled_features" holds the bits of the
 * features that are turned off (128: custom room messages on the public screen).
 */
object FeatureSwitch {

    @JvmStatic
    fun isDisabled(feature: Int): Boolean =
        RemoteConfig.getInstance().getLong("voice_disabled_features") and feature.toLong() != 0L
}
