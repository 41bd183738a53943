package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

// Stand-in for androidx.datastore DataStoreImpl as its renamed frames and lambdas call it
// (ResumableCoroutine, ResultFetcher, TaskRunCoroutine): repository = the storage connection,
// task = the read-and-init run-once (job: its completion), status = the in-memory cache,
// state() = the inter-process coordinator, attempts() = its version, refresh = read-and-init,
// finish = read the data and update the cache. No first-commit file builds one, so the members
// are abstract.
abstract class Fetcher {
    abstract val repository: Lazy<Any?>
    abstract val task: Task
    abstract val status: Status

    abstract fun state(): State

    abstract fun attempts(): Version

    abstract fun fetch(continuation: Continuation<Any?>): Any?

    abstract fun fetch(requireLock: Boolean, continuation: Continuation<Any?>): Any?

    abstract suspend fun refresh()

    abstract suspend fun finish(requireLock: Boolean): Any?

    interface Task {
        val job: Any?
    }

    interface Status {
        fun current(): Any?
    }

    interface State {
        val changes: Flow<Unit>
    }

    interface Version {
        fun current(): Any?
    }
}
