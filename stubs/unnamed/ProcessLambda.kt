package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Stand-in for the collect lambda of kotlinx.coroutines.flow transformLatest (R8-merged, kind 0):
// each upstream value cancels and joins the previous transform, then starts the transform of the
// new value in the scope, undispatched.
class ProcessLambda(
    val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val scope: ObjectProvider,
    val owner: Owner2,
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (previous.element as Job?)?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }
        previous.element = CoroutineScope(scope.provide()).launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { owner.transform.invoke(collector, value, it) }
        }
    }
}
