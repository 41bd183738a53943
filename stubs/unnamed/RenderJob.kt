package unnamed

import kotlin.coroutines.Continuation

// Stand-in for the job a Rendering runs (SuspendBlock kind 21), with an explicit continuation.
fun interface RenderJob {
    fun render(rendering: Rendering, continuation: Continuation<Any?>): Any?
}
