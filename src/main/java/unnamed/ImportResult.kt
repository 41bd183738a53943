package unnamed

/**
 * The outcome of one legacy import; cleanupPending is true when the legacy copies could not be
 * removed afterwards.
 */
data class ImportResult(val id: String, val status: ImportStatus, val cleanupPending: Boolean)

/**
 * The outcomes of one import run, and the resources it installed.
 */
class LegacyImportResult(val results: List<ImportResult>) {
    val installed: List<String> = results.filter { it.status == ImportStatus.IMPORTED }.map { it.id }
}
