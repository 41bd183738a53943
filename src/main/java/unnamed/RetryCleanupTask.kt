package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * After a completed legacy import (kind 1), runs the retired-model cleanup again on the
 * installer's dispatcher, since the import may have replaced what the first pass kept.
 */
class RetryCleanupTask(
    private val manager: ModelInstaller,
    private val operationId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(manager.dispatcher) { manager.settings.release() }
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            manager.logger.log("Retired model cleanup failed operationId=$operationId errorType=${error::class.java.simpleName}")
        }
    }
}
