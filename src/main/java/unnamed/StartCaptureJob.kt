/*
 * Awaits the capture session's start signal (kind 0) or stop signal (any other kind) as a suspend
 * job. create and combine pass the mode on to the jobs they build, and each new job starts with
 * started false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartCaptureJob(
    val host: CaptureHost,
    completion: Continuation<Any?>,
    val kind: Byte
) : ContinuationImpl2(2, completion), BinaryFunction {

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> StartCaptureJob(host, completion, 0)
            else -> StartCaptureJob(host, completion, 1)
        }

    override fun combine(first: Any?, second: Any?): Any? =
        when (kind.toInt()) {
            0 -> (create(second as Continuation<Any?>, first as ObjectProvider) as StartCaptureJob).invokeSuspend(Unit)
            else -> (create(second as Continuation<Any?>, first as ObjectProvider) as StartCaptureJob).invokeSuspend(Unit)
        }

    /**
     * Set before the await, so a resumed call returns Unit instead of awaiting again.
     */
    var started: Boolean = false

    /**
     * The resume result is ignored; only the suspension marker from await is passed back as is.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (started) return Unit
                } else {
                    val session = host.captureSession
                    started = true
                    val state = session.captureStart.await(this)
                    if (state === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                if (started) {
                    if (started) return Unit
                } else {
                    val session = host.captureSession
                    started = true
                    val state = session.captureStop.await(this)
                    if (state === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
