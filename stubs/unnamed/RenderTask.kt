package unnamed

import kotlin.coroutines.Continuation

// Stand-in for the R8-named lambda that runs a RenderJob on its Rendering inside withContext.
class RenderTask(@JvmField val rendering: Rendering, @JvmField val job: RenderJob, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun combine(scope: Any?, continuation: Any?): Any? = job.render(rendering, continuation as Continuation<Any?>)
}
