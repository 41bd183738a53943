package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Stand-in for DataStoreImpl's R8-merged collector lambdas; kind 2 is the update-notification
// collector: unless the store has reached its final state, it re-reads the data under the lock.
class FetcherCollector(val fetcher: Fetcher, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (fetcher.status.current() !is FailedState) {
            fetcher.finish(true)
        }
    }
}
