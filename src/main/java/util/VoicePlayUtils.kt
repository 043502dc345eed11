package util

/** The voice player, app.util.VoicePlayUtils. */
typealias VoicePlayUtils = app.util.VoicePlayUtils
