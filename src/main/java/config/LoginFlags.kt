package config

/** The login and account switches, com.talbetix.soulu.app.LoginFlags. */
typealias LoginFlags = com.talbetix.soulu.app.LoginFlags
