package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

// Stand-in for merged library statics: kotlin.coroutines.intrinsics.intercepted and the analytics track call.
object SharedFunctions {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    @JvmStatic
    fun track(log: DocumentLog, event: RuntimeEvent) {
        @Suppress("UNCHECKED_CAST")
        log.log(AnalyticsEvent(event.category, event.action, event.details as Map<String, String>))
    }
}
