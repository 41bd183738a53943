/*
 * Runs a document save as a suspending block. The repository save runs on the IO dispatcher, and
 * any failure other than cancellation becomes a Rejected result. After a successful save of the
 * ORIGINAL text, the live UI state may be updated. The outcome is then logged, and the result is
 * passed to onResult last. The state update, the log entry and the callback always happen in that
 * order, and they run in the invoking coroutine's context because only the save is wrapped in
 * withContext.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDocumentAction(
    private val origin: SavedTextType,
    private val document: MainUiState,
    private val repository: TranslationSessionViewModel,
    private val text: String,
    private val onResult: (SaveResult) -> Unit,
    private val name: String,
    private val tag: String,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure other than cancellation is reported as a rejected save.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                repository.saveDocument(origin, name, tag, text, force)
            }
        }.getOrElse {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // Rejected result.
            if (it is CancellationException) throw it
            // The fixed fallback message is used when the exception carries no message.
            SaveResult.Rejected(it.message ?: "保存失败")
        }

        val saveSucceeded = result is SaveResult.Saved
        if (saveSucceeded && origin == SavedTextType.ORIGINAL) {
            // The document was captured when the action was built, so this check uses state from
            // before the save, while the snapshot below re-reads the live value.
            val currentState = document
            if (currentState.originalDocumentSource == DocumentSource.USER_EDITED) {
                val snapshot = repository._uiState.value
                // Prefer the stored originalDocumentText, and fall back to the current original
                // document's text only when it is null.
                val currentContent = snapshot.originalDocumentText
                    ?: currentOriginalDocument(snapshot).text
                // The live state is re-read after the save. The flag is cleared only if it is
                // still user-edited and its text equals the saved text; otherwise it is written back
                // unchanged.
                val isSameTarget = snapshot.originalDocumentSource ==
                    DocumentSource.USER_EDITED &&
                    currentContent == text
                // For example, if the user typed more after starting a save of "abc", the current
                // content is no longer "abc". The snapshot is then written back as is, and the
                // dirty flag stays set.
                repository._uiState.value = if (isSameTarget) {
                    snapshot.copy(
                        originalSavedText = text,
                        originalEditedDirty = false,
                    )
                } else {
                    snapshot
                }
            }
        }

        // The result is mapped to a fixed lowercase label for the analytics "state" parameter,
        // together with the document type's enum name.
        val payload = when (result) {
            is SaveResult.Saved -> "saved"
            SaveResult.Duplicate -> "duplicate"
            is SaveResult.Rejected -> "rejected"
        }
        repository.eventLog.log(
            AnalyticsEvent(
                category = EventCategory.DOCUMENT,
                message = "Save document result",
                parameters = mapOf(
                    "documentType" to origin.name,
                    "state" to payload,
                ),
            ),
        )
        onResult(result)
    }
}
