package unnamed

/** Writes the session's runtime events (translation started/completed/skipped) to the app log. */
class AnalyticsLogger(private val tag: String) {
    fun onEvent(event: RuntimeEvent) {
        val level = if (event.level == Severity.ERROR) LogLevel.ERROR else LogLevel.INFO
        AppLog.log(level, tag, event.action + " " + (event.details as Map<*, *>).entries.joinToString(" ") { "${it.key}=${it.value}" })
    }

    /** AsrEventHandler's name for [onEvent]. */
    fun emit(event: RuntimeEvent) = onEvent(event)
}
