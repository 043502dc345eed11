package ui

/** The status bar helpers, app.image.StatusBarUtils. */
typealias StatusBarUtil = app.image.StatusBarUtils
