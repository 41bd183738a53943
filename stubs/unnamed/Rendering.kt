package unnamed

import kotlin.coroutines.CoroutineContext

// Stand-in for the R8-named library renderer SuspendBlock kind 21 runs a job on: its context and lock, the job and completion in flight, the failed flag and the idle signal.
interface Rendering {
    val context: CoroutineContext
    val lock: Any
    var result: Any?
    var current: Any?
    var failed: Boolean

    fun signalIdle()
}
