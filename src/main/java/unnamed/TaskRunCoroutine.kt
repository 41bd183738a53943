/*
 * Runs one of two fetcher jobs by mode: 0 awaits the task and then collects state changes, while
 * any other mode refreshes and finishes.
 */
package unnamed

class TaskRunCoroutine(private val fetcher: Fetcher, private val mode: Byte) {
    suspend fun invokeSuspend(coroutineScope: kotlinx.coroutines.CoroutineScope): Any? {
        when (mode) {
            0.toByte() -> {
                (fetcher.task.job as kotlinx.coroutines.Deferred<*>).await()
                FlowOps.withBuffer(fetcher.state().changes, -1).collect(FetcherCollector(fetcher, 2))
                return Unit
            }
            else -> {
                // A failed status is returned as is without refreshing; a throw from refresh
                // becomes a ReadException result instead of propagating.
                if (fetcher.status.current() is FailedState) {
                    return fetcher.status.current()
                }
                try {
                    fetcher.refresh()
                } catch (e: Throwable) {
                    return ReadException(e, -1)
                }
                return fetcher.finish(false)
            }

        }

    }

}
