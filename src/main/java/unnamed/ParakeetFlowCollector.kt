/*
 * Implements a two-variant suspend lambda, with the variant fixed by which constructor built it.
 * `combine` calls `create` to make a fresh copy that carries the completion, then starts it with
 * `invokeSuspend(Unit)`. On its first run, variant 0 hands the stored input to the owner's
 * transform together with the collector. On its first run, variant 1 treats the input as an
 * `ObjectProvider` scope and collects `owner.dispatcher` through a `ProcessLambda`. The `started`
 * flag divides a first run from a later resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda with two variants: variant 0 applies the owner's transform to one value,
 * variant 1 collects the owner's upstream with a [ProcessLambda].
 */
class ParakeetFlowCollector : ContinuationImpl2, TypedBinaryFunction<ObjectProvider, Continuation<Any?>, Any?> {
    /**
     * Stays false until the body has been launched; later calls to `invokeSuspend` only pass
     * `result` to the check and return `Unit`.
     */
    var started: Boolean = false
    /**
     * The four-argument constructor sets this to 0 and the three-argument constructor sets it to
     * 1.
     */
    val variant: Byte
    val owner: Owner2
    val collector: FlowCollector<Any?>
    /**
     * Variant 0 passes this value to the transform; for variant 1, `create` fills it with its
     * `value` argument, which `invokeSuspend` casts to `ObjectProvider`.
     */
    var input: Any?

    constructor(
        owner: Owner2,
        collector: FlowCollector<Any?>,
        input: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        this.owner = owner
        this.collector = collector
        this.input = input
    }

    constructor(
        owner: Owner2,
        collector: FlowCollector<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        this.owner = owner
        this.collector = collector
        this.input = null
    }

    override fun combine(o: ObjectProvider, ys: Continuation<Any?>): Any? =
        (create(ys, o) as ParakeetFlowCollector).invokeSuspend(Unit)

    /**
     * Variant 0 keeps its own input and ignores `value`; any other variant stores `value` as the
     * new instance's input.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (variant.toInt()) {
            0 -> ParakeetFlowCollector(owner, collector, input, completion)
            else -> {
                val next = ParakeetFlowCollector(owner, collector, completion)
                next.input = value
                next
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.rethrowFailure(result)
                } else {
                    ResultChecks.rethrowFailure(result)
                    val transform = owner.transform
                    val value = input
                    // The flag is set before the call, so a resumption after suspension takes the
                    // other branch and does not run the transform twice.
                    started = true
                    // Returning `COROUTINE_SUSPENDED` tells the caller to wait for resumption;
                    // otherwise `outcome` stays `Unit`.
                    if (transform.invoke(collector, value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (started) {
                    ResultChecks.rethrowFailure(result)
                } else {
                    ResultChecks.rethrowFailure(result)
                    val scope = input as ObjectProvider
                    // A fresh, empty `ObjectRef` is shared with the `ProcessLambda` for the length
                    // of this collection.
                    val previous = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val owner = this.owner
                    val upstream = owner.dispatcher
                    val body = ProcessLambda(previous, scope, owner, collector, 0)
                    started = true
                    if (upstream.collect(body, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }
}
