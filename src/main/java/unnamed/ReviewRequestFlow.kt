/*
 * Decides, after a STOP_CLICK log entry, whether to request an in-app review. Each call checks for
 * a session id that matches the current UI state, waits for a settled state and a five-second
 * minimum gap, and rechecks session, flag, counter and lifecycle. Only then does it build a review
 * task, which reports to a ReviewCallback on the main executor.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.common.api.Status
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ReviewRequestFlow(private val eventCounter: LayerState, private val stateFlow: StateFlow<*>, private val flagFlow: StateFlow<*>, private val context: Context, private val lifecycle: BaseActivity) {
    suspend fun invokeSuspend(logEntry: AppLogEntry) {
        // The counter rises on every call, even for messages filtered out below, so the later
        // check against requestId lets only the most recent call go on to request a review.
        val requestId = ++eventCounter.counter
        if (!StringUtil.startsWith(logEntry.message, "STOP_CLICK ", false)) {
            return
        }
        val sessionId = StringSlices.substringBefore(StringSlices.substringAfter(logEntry.message, "sessionId=", ""), ' ')
        if (StringSlices.isBlank(sessionId) || sessionId == "none" || !IdentityUtils.areEqual((stateFlow.value as MainUiState).operationIdentity, sessionId) || (stateFlow.value as MainUiState).terminationOwnerActive) {
            return
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Waits up to 3600000 ms (one hour) for ReviewDelay to yield a state; a timeout or a null
        // result ends the flow.
        val latest = withTimeoutOrNull(3600000L, ReviewDelay(logEntry, stateFlow, sessionId, null, 3)) as MainUiState?
            ?: return
        // Make sure at least five seconds have passed since the stop click.
        val remaining = 5000L - (SystemClock.elapsedRealtime() - elapsedRealtime)
        // Example: if the wait took 1200 ms, remaining is 3800 and the delay tops up to five
        // seconds; if it took 7000 ms, remaining is negative and no delay happens.
        delay(if (remaining >= 0L) remaining else 0L)
        if (!IdentityUtils.areEqual(latest.operationIdentity, sessionId) || latest.operationState != OperationState.READY || flagFlow.value as Boolean) {
            return
        }
        val shown = withContext(MainDispatcher.INSTANCE, ReviewShown(context, logEntry, null, 9)) as Boolean
        val activity = findActivity(context)
        // State may have changed during the waits and the main-thread call, so every condition is
        // read afresh here.
        if (activity != null && shown && eventCounter.counter == requestId && lifecycle.lifecycleState == BaseActivity.State.RESUMED
            && !(flagFlow.value as Boolean) && IdentityUtils.areEqual((stateFlow.value as MainUiState).operationIdentity, sessionId)
            && (stateFlow.value as MainUiState).operationState == OperationState.READY
            && (stateFlow.value as MainUiState).sessionState == SessionPhase.COMPLETED
        ) {
            AppLog.log(LogLevel.INFO, "Review", "review_request_attempted")
            val applicationContext = context.applicationContext
            val reviewContext = applicationContext ?: context
            val holder = ReviewClientHolder(ReviewClient(reviewContext))
            val client = holder.client as ReviewClient
            val logger = ReviewClient.logger
            logger.info("requestInAppReview (%s)", client.packageName)
            val service = client.service
            val task: ReviewTask
            // Without a service, a task is failed at once with a code -1 ReviewException, so the
            // same callback below handles both outcomes.
            if (service == null) {
                val args = arrayOfNulls<Any>(0)
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args))
                }
                val messages = ReviewErrors.messages
                val format = String.format(
                    Locale.getDefault(), "Review Error(%d): %s", -1,
                    if (messages.containsKey(-1)) messages[-1] + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ReviewErrors.links[-1] + ")" else ""
                )
                val status = Status(-1, format, null, null)
                val exception = ReviewException(status)
                task = ReviewTask()
                task.fail(exception)
            } else {
                val source = TaskSource()
                val request = ReviewFlowRequest(client, source, source)
                val call = ServiceCall(service, source, source, request)
                service.handler().post(call)
                task = source.task
            }
            val callback = ReviewCallback(eventCounter, requestId, lifecycle, flagFlow, stateFlow, sessionId, holder, activity)
            val listener = CallbackListener(callback)
            val executor = MainExecutors.main
            val entry = ListenerEntry(executor, listener)
            (task.listeners as ListenerQueue).add(entry)
            // The failed task is already complete when its listener is added, so notifyListeners
            // follows the add.
            task.notifyListeners()
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; returns null at a non-wrapper or at
     * a wrapper whose base is itself, which would otherwise loop forever.
     */
    private fun findActivity(context: Context): Activity? {
        var current = context
        while (current !is Activity) {
            if (current !is ContextWrapper) {
                return null
            }
            if (current.baseContext === current) {
                return null
            }
            current = current.baseContext
        }
        return current as Activity
    }
}
