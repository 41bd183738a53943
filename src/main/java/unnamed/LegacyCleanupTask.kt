package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the legacy copies of models whose installed copy is ready, each model once.
 */
class LegacyCleanupTask(
    private val importer: LegacyModelImporter,
    private val models: List<ModelResource>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SendUniqueItemsCoroutine(importer, ArrayList(models)).invokeSuspend()
    }
}
