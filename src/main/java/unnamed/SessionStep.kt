package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The cleanup steps PipelineCoroutine kind 4 launches when the whole pipeline is cancelled. Kind 0
 * stops the audio input, kind 1 closes the session's work channels.
 */
class SessionStep(private val session: TranslationSession, continuation: Continuation<Any?>?, private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = (suspend {
        if (kind.toInt() == 0) {
            session.inputJob?.cancelAndJoin()
        } else {
            session.asrChannel.close()
            session.mtChannel.close()
        }
        Unit
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Cancels the given job and waits for it (kind 3 of the cleanup steps). */
class SuspendStep(private val job: Job?, continuation: Continuation<Any?>?, kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = (suspend { job?.cancelAndJoin(); Unit })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
