package app

/** The application and UI bus access point, BaseApplication.AppHolder, under its short name. */
typealias AppHolder = BaseApplication.AppHolder
