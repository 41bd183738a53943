package unnamed

import kotlin.coroutines.Continuation

// Stand-in for androidx.datastore's StorageConnection as ResultFetcher calls it: readScope(block)
// with an explicit continuation (it may return COROUTINE_SUSPENDED).
interface QuerySource {
    fun query(block: QueryBlock, continuation: Continuation<Any?>): Any?
}
