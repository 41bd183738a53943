package unnamed

/** The app log's plain entry point: level, tag and message. */
object AppLog {
    fun log(level: LogLevel, tag: String, message: String) {
        AppLogger.writeLog(AppLogger.INSTANCE, level, tag, message, null, 24)
    }
}
