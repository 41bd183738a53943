package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Imports each legacy model in turn. Not enough storage and other failures are recorded per
 * model, so one failed import does not stop the others; cancellation stops them all.
 */
class LegacyImportTask(
    private val importer: LegacyModelImporter,
    private val models: List<ModelResource>,
    private val onProgress: (ProgressEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LegacyImportResult {
    override suspend fun invoke(scope: CoroutineScope): LegacyImportResult {
        importer.deleteStaleScratch()
        val results = ArrayList<ImportResult>()
        for (model in models) {
            results += try {
                importer.importLegacyModel(model, onProgress)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (full: InsufficientStorageException) {
                ImportResult(model.id, ImportStatus.STORAGE_INSUFFICIENT, false)
            } catch (failure: Exception) {
                ImportResult(model.id, ImportStatus.FAILED, false)
            }
        }
        return LegacyImportResult(results)
    }
}
