package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Stand-in for the R8-named library runner SuspendBlock kind 17 starts with its scope and configuration; it resumes the continuation when done.
interface SessionRunner {
    fun run(scope: CoroutineScope, config: RunConfig, continuation: Continuation<Any?>): Any?
}
