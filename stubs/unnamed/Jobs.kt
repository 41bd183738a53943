// Stand-in for kotlinx joinAll, Job of a context, and cancelAndJoin (continuation passed).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll

object Jobs {
    @JvmStatic fun joinAll(jobs: Collection<*>, continuation: Any?): Any? =
        (suspend { jobs.map { it as Job }.joinAll() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic fun jobOf(context: CoroutineContext): Job = context.job

    @JvmStatic fun cancelAndJoin(job: Job, continuation: Any?): Any? =
        (suspend { job.cancelAndJoin() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
