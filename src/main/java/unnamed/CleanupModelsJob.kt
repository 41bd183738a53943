/*
 * Runs one cleanup pass for retired and legacy models and reports its outcome. It first releases
 * the manager's settings on the manager's dispatcher and checks whether the model is ready. It
 * imports legacy models when that is allowed, then checks again and deletes the ready legacy files
 * whose ids are confirmed. From the import results and any cleanup failure it picks a
 * FailureReason and publishes it. On COMPLETED it replaces the manager's prepareJob with a retry
 * task, and cancellation is always rethrown rather than logged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CleanupModelsJob(
    private val manager: ModelInstaller,
    private val modelId: String?,
    private val timestamp: Long,
    private val dispatcher: ConfigSource,
    private val version: String?,
    private val scope: CoroutineScope,
) {
    /**
     * Reset to 0 on each run and set to 1 only when verified cleanup throws; together with failed
     * it leads to CLEANUP_PENDING.
     */
    private var phase: Int = 0
    private var failed: Boolean = false
    /**
     * Ids of entries that were READY at the first check, so those entries are still cleaned up
     * after the re-check even if the import did not touch them.
     */
    private var retainedKeys: Set<String>? = null

    suspend fun run() {
        try {
            withContext(
                manager.dispatcher,
                { manager.settings.release() },
            )
        } catch (cause: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged as a
            // cleanup failure.
            throw cause
        } catch (error: Exception) {
            manager.logger.log("Retired model cleanup failed errorType=${error::class.java.simpleName}")
        }

        var checkedReady = modelId?.let { id ->
                manager.context.checkModelReady(id, version)
            }
        val failedEntries = checkedReady?.files.orEmpty()
        val checkFailed = failedEntries.firstOrNull {
            it.status == CheckFailure.CHECK_FAILED
        }
        retainedKeys = failedEntries
            .filter { it.status == CheckFailure.READY }
            .mapTo(HashSet()) { it.model.id }

        phase = 0
        failed = false
        // Legacy models are imported only when no entry failed its check
        val storage = manager.storage
        // Import runs only when there is a check result, no entry is CHECK_FAILED, legacy models
        // are listed, and storage exists.
        val importResult = if (checkedReady != null && checkFailed == null && checkedReady.legacyModels.isNotEmpty() && storage != null) {
            withContext(
                storage.dispatcher,
                LegacyImportTask(storage, checkedReady.legacyModels, CleanupImportCallback(manager, timestamp, 0), null),
            )
        } else {
            null
        }
        if (importResult != null) {
            failed = importResult.results.any { it.cleanupPending }
            // Checks again so that file statuses reflect the newly imported models.
            checkedReady = modelId?.let { id ->
                    manager.context.checkModelReady(id, version)
                }
        }

        val verifiedReady = checkedReady
        if (verifiedReady != null && manager.storage != null && verifiedReady.files.any { it.status == CheckFailure.READY }) {
            try {
                // The union of imported or already-installed ids and the ids retained before
                // import; for example, imported {a} plus retained {b} gives {a, b}.
                val successfulIdentities = importResult?.results.orEmpty()
                    .filter {
                        it.status == ImportStatus.IMPORTED || it.status == ImportStatus.ALREADY_INSTALLED
                    }
                    .map {
                        it.id
                    }
                    .toMutableSet()
                    .also { it.addAll(retainedKeys.orEmpty()) }
                val verifiedRetired = verifiedReady.files
                    .filter {
                        it.status == CheckFailure.READY && it.model.id in successfulIdentities
                    }

                manager.storage?.let { importer ->
                    withContext(
                        importer.dispatcher,
                        LegacyCleanupTask(importer, verifiedRetired.map { it.model }, null),
                    )
                }
                // A successful cleanup clears failed, even if the import had flagged
                // cleanupPending.
                failed = false
            } catch (cause: CancellationException) {
                throw cause
            } catch (error: Exception) {
                manager.logger.log("Verified legacy model cleanup failed errorType=${error::class.java.simpleName}")
                phase = 1
                this.failed = true
            }
        }
        // Storage shortage outranks a plain failure, which outranks pending cleanup; the result is
        // null when there was no import or nothing was installed.
        val legacyIssue = when {
            importResult?.results.orEmpty().any {
                it.status == ImportStatus.STORAGE_INSUFFICIENT
            } -> FailureReason.STORAGE_INSUFFICIENT

            importResult?.results.orEmpty().any {
                it.status == ImportStatus.FAILED
            } -> FailureReason.FAILED

            phase != 0 || failed -> FailureReason.CLEANUP_PENDING
            importResult?.installed?.isEmpty() != false -> null
            else -> FailureReason.COMPLETED
        }
        ModelInstaller.publishCheckResult(manager, timestamp, dispatcher, version, checkedReady, legacyIssue, 0x10)

        // Only a COMPLETED outcome cancels any earlier prepareJob and starts a retry task.
        if (legacyIssue == FailureReason.COMPLETED) {
            manager.prepareJob?.cancel()
            manager.prepareJob = scope.launch(block = RetryCleanupTask(manager, timestamp, null, 1))
        }
    }
}
