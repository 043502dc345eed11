package app.event5

/** Posted on the RxBus when the app's configuration was loaded again, so config-driven lists reload. */
class AppConfig
