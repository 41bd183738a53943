package unnamed

/** Identifies one translation task: run, segment and target language. */
data class TaskId(val sessionId: String, val segmentId: String, val targetLanguage: String) {
    val requestId: String get() = "$sessionId:$segmentId:$targetLanguage"
}
