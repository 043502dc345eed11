package loggerimpl

/** The Flutter log writer, under the name the merged log task uses. */
typealias MLoggerImp = app.logger.impl.LoggerApiImpl
