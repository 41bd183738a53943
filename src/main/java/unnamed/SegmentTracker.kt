package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The segments of one run in order. Writers change [segments] under [lock] and call [publish], so
 * [state] always holds a consistent copy for the screen.
 */
class SegmentTracker {
    val lock = Any()
    val segments = ArrayList<SegmentState>()
    var inputFinished = false
    /** Index of the first segment the translation loop has not looked at yet. */
    var translationCursor = 0
    private var action = TrackerAction.NONE
    private val notices = LinkedHashMap<String, String>()
    private val streaming = LinkedHashMap<String, String>()
    val state = MutableStateFlow(TrackerSnapshot(TrackerAction.NONE, emptyList(), false, emptyList(), emptyMap()))

    fun publish() {
        synchronized(lock) {
            state.value = TrackerSnapshot(action, segments.toList(), inputFinished, notices.values.toList(), streaming.toMap())
        }
    }

    fun setState(action: TrackerAction) = update { this.action = action; true }

    fun snapshotState(): TrackerSnapshot = synchronized(lock) {
        TrackerSnapshot(action, segments.toList(), inputFinished, notices.values.toList(), streaming.toMap())
    }

    /** Ids of final segments still waiting for translation (the work a stop would drop). */
    fun snapshot(): List<String> = synchronized(lock) {
        segments.filter { it.phase == SegmentPhase.FINAL && it.translation == TranslationStatus.WAITING && it.text.isNotBlank() }.map { it.id }
    }

    /** A recognised final segment; the translation loop picks it up. */
    fun addFinal(id: String, text: String, language: String?, createdAt: Long) = update {
        segments.add(SegmentState(id, text, language, SegmentPhase.FINAL, createdAt = createdAt))
        true
    }

    fun markRunning(id: String) = change(id) { it.copy(translation = TranslationStatus.RUNNING) }

    /** A result is kept only while the segment is being translated and the run is not cancelled or failed. */
    fun finish(id: String, text: String, targetLanguage: String): Boolean = update {
        val index = segments.indexOfFirst { it.id == id }
        if (index < 0 || segments[index].translation != TranslationStatus.RUNNING || action == TrackerAction.CANCEL || action == TrackerAction.FAILURE) {
            false
        } else {
            val segment = segments[index]
            segments[index] = segment.copy(translation = TranslationStatus.DONE, translations = segment.translations + (targetLanguage to text))
            true
        }
    }

    fun fail(id: String, cause: Throwable?, targetLanguage: String, message: String, recoverable: Boolean) =
        change(id) { it.copy(translation = TranslationStatus.FAILED, error = message) }

    /** Only work not yet done can be skipped; true when this call skipped it. */
    fun skip(id: String): Boolean = update {
        val index = segments.indexOfFirst { it.id == id }
        if (index >= 0 && segments[index].translation in setOf(TranslationStatus.WAITING, TranslationStatus.RUNNING)) {
            segments[index] = segments[index].copy(translation = TranslationStatus.SKIPPED)
            true
        } else {
            false
        }
    }

    fun showStreaming(id: String, partial: String) = update { streaming[id] = partial; true }

    fun clearStreaming(id: String) = update { streaming.remove(id) != null }

    /** One notice per key, in order of first appearance. */
    fun appendNotice(key: String, text: String) = update { notices.putIfAbsent(key, text) == null }

    private fun change(id: String, transform: (SegmentState) -> SegmentState): Boolean = update {
        val index = segments.indexOfFirst { it.id == id }
        if (index >= 0) segments[index] = transform(segments[index])
        index >= 0
    }

    private inline fun update(block: () -> Boolean): Boolean = synchronized(lock) {
        val changed = block()
        if (changed) publish()
        changed
    }

    /** The segments under the name AsrEventHandler uses. */
    val entries: ArrayList<SegmentState> get() = segments

    /** Set once recognition has ended (AsrEventHandler, AsrCloseEvent). */
    @Volatile var closed = false

    /** The recogniser skipped the segment's audio: it stands in the list with [text] and is never translated. */
    fun addAudioSkipped(id: String, text: String, startMs: Long, endMs: Long) = update {
        segments.add(SegmentState(id, text, null, SegmentPhase.AUDIO_SKIPPED, TranslationStatus.SKIPPED, System.nanoTime()))
        true
    }

    /** A final for [id]: a new final segment, or the segment's text and language made final (its translations stay). */
    fun upsertFinal(id: String, text: String, startMs: Long, endMs: Long, language: String?) = update {
        val index = segments.indexOfFirst { it.id == id }
        if (index < 0) {
            segments.add(SegmentState(id, text, language, SegmentPhase.FINAL, createdAt = System.nanoTime()))
        } else {
            segments[index] = segments[index].copy(text = text, language = language, phase = SegmentPhase.FINAL)
        }
        true
    }

    /** The segment's recognition is complete: its streaming preview goes. */
    fun completeEntry(id: String) = update { streaming.remove(id) != null }

    /** The target language the segment's translation is for. */
    fun setTargetLanguage(id: String, targetLanguage: String) = change(id) { it.copy(targetLanguage = targetLanguage) }
}
