/*
 * Six suspendable bodies share one continuation class, and caseIndex chooses which one runs:
 * translation resource preparation with telemetry, text classification, an animated scroll,
 * session-failure handling, audio frame processing, and session cleanup under a timeout. A caller
 * builds a template with the constructor for its case. combine then casts the receiver, asks
 * create for a fresh instance carrying the same captured fields, and starts it with runStep(Unit).
 * On its first runStep a body does its setup, sets invoked and hands itself as the continuation to
 * the next suspend call; a resume re-enters runStep through invokeSuspend and takes the finishing
 * branch. Frame-processing failures go through throwCleanup, which launches a session-failure
 * instance before rethrowing.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * One class backs several suspend lambdas; [caseIndex] selects which body runs.
 */
class TranslationPreparationLambda : ContinuationImpl2, BinaryFunction {

    /**
     * Tells runStep whether this is a first entry or a resume. Each body sets it just before
     * passing this object to a suspend call, so a later resume skips the setup.
     */
    @JvmField
    var invoked: Boolean = false
    /**
     * Fixed at construction: 0 is preparation, 1 classification, 2 scroll, 3 session failure, 4
     * frame processing, and any other value is cleanup.
     */
    @JvmField
    val caseIndex: Byte
    /**
     * For cases 0 to 5 in order: the translation key, the classification runner, the scroll
     * controller, the failing session, the frame's session controller, or the pending cleanup
     * list.
     */
    @JvmField
    val secondArg: kotlin.Any?
    @JvmField
    var firstArg: kotlin.Any? = null
    /**
     * For cases 0 to 5 in order: the cancel token, the text to classify, the shared FloatRef, the
     * failure to report, the session that processes frames, or the session whose cleanup is
     * awaited.
     */
    @JvmField
    val thirdArg: kotlin.Any?
    @JvmField
    var startTime: Long = 0L

    /**
     * Case 3 template. Here startTime carries the session id, not a time, and firstArg is the
     * controller that handles the failure.
     */
    constructor(session: SessionController, handle: TranslationSession, id: Long, error: Exception, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 3
        this.firstArg = session
        this.secondArg = handle
        this.startTime = id
        this.thirdArg = error
    }

    /**
     * Case 2 template. startTime holds the scroll distance, which offsetToFloat turns into a float
     * later, and firstArg stays null until create stores the scroll receiver.
     */
    constructor(controller: ScrollController, distance: Long, holder: Ref.FloatRef, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 2
        this.secondArg = controller
        this.startTime = distance
        this.thirdArg = holder
    }

    /**
     * Case 0 template. startTime stays 0 until runStep records the real start.
     */
    constructor(manager: TranslationResourceManager, pair: TranslationKey, handle: CancelToken, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 0
        this.firstArg = manager
        this.secondArg = pair
        this.thirdArg = handle
    }

    /**
     * Case 5 template. startTime is the session id that is compared against the active one when
     * the cleanup wait fails.
     */
    constructor(session: SessionController, pending: ArrayList<*>, handle: TranslationSession, id: Long, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 5
        this.firstArg = session
        this.secondArg = pending
        this.thirdArg = handle
        this.startTime = id
    }

    /**
     * Generic form, used by create for cases 1 and 4. firstArg is set afterwards to the receiver.
     */
    constructor(secondArg: kotlin.Any?, thirdArg: kotlin.Any?, r: Long, completion: Continuation<Any?>?, index: Byte) : super(2, completion) {
        caseIndex = index
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.startTime = r
    }

    /**
     * Called with the receiver and the completion. Each branch casts the receiver to the type its
     * case expects, so a wrong receiver fails here with ClassCastException. It then runs a fresh
     * copy, so the template's own invoked flag is never touched.
     */
    override fun combine(arg0: Any?, arg1: Any?): Any? {
        val unit = Unit
        return when (caseIndex.toInt()) {
            0 -> {
                val scope = arg0 as CoroutineScope
                (create(arg1 as Continuation<Any?>, scope) as TranslationPreparationLambda).runStep(unit)
            }
            1 -> {
                val classifier = arg0 as TextClassifier
                (create(arg1 as Continuation<Any?>, classifier) as TranslationPreparationLambda).runStep(unit)
            }
            2 -> {
                val receiver = arg0 as ScrollReceiver
                (create(arg1 as Continuation<Any?>, receiver) as TranslationPreparationLambda).runStep(unit)
            }
            3 -> {
                val scope = arg0 as CoroutineScope
                (create(arg1 as Continuation<Any?>, scope) as TranslationPreparationLambda).runStep(unit)
            }
            4 -> {
                val frame = arg0 as AudioFrame
                (create(arg1 as Continuation<Any?>, frame) as TranslationPreparationLambda).runStep(unit)
            }
            else -> {
                val scope = arg0 as CoroutineScope
                (create(arg1 as Continuation<Any?>, scope) as TranslationPreparationLambda).runStep(unit)
            }
        }
    }

    /**
     * Copies the captured fields into a new instance bound to completion. Cases 1, 2 and 4 keep o
     * as firstArg (the classifier, the scroll receiver or the frame). Cases 0, 3 and 5 ignore o
     * because firstArg already holds their manager or controller.
     */
    override fun create(completion: Continuation<Any?>, o: Any?): Continuation<Any?> {
        val third = thirdArg
        val second = secondArg
        return when (caseIndex.toInt()) {
            0 -> TranslationPreparationLambda(firstArg as TranslationResourceManager, second as TranslationKey, third as CancelToken, completion)
            1 -> {
                val lambda = TranslationPreparationLambda(second as TextClassificationRunner, third as CharSequence, startTime, completion, 1.toByte())
                lambda.firstArg = o
                lambda
            }
            2 -> {
                val lambda = TranslationPreparationLambda(second as ScrollController, startTime, third as Ref.FloatRef, completion)
                lambda.firstArg = o
                lambda
            }
            3 -> TranslationPreparationLambda(firstArg as SessionController, second as TranslationSession, startTime, third as Exception, completion)
            4 -> {
                val lambda = TranslationPreparationLambda(second as SessionController, third as TranslationSession, startTime, completion, 4.toByte())
                lambda.firstArg = o
                lambda
            }
            else -> TranslationPreparationLambda(firstArg as SessionController, second as ArrayList<*>, third as TranslationSession, startTime, completion)
        }
    }

    /**
     * Runs or resumes the body for caseIndex. It returns COROUTINE_SUSPENDED when the inner call
     * suspends and Unit when the body finishes, or it throws the body's failure.
     */
    fun runStep(obj: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = invoked
                val failure: Exception = run prepare@{
                    val start: Long
                    if (wasInvoked) {
                        if (!wasInvoked) {
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resume the start comes from the field saved before suspending, so
                        // durationMs includes the time spent suspended.
                        start = startTime
                        try {
                            ResultUtils.throwOnFailure(obj)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@prepare e
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj)
                        start = System.nanoTime()
                        val telemetry = (firstArg as TranslationResourceManager).logger
                        val pair = secondArg as TranslationKey
                        val map = MapUtils.mapOf(
                            AdmitResult("source", pair.source),
                            AdmitResult("target", pair.target)
                        )
                        // The start event is sent best-effort: a throwing logger is ignored, so
                        // telemetry cannot stop preparation.
                        val started = RuntimeEvent(EventCategory.TRANSLATION, "Translation preparation started", map, 8)
                        try {
                            telemetry.onEvent(started)
                        } catch (e: Throwable) {
                        }
                        try {
                            val preparer = (firstArg as TranslationResourceManager).settings
                            val currentPair = secondArg as TranslationKey
                            val source = currentPair.source
                            val target = currentPair.target
                            val handle = thirdArg as CancelToken
                            // Saved before suspending because the local does not survive the
                            // suspension; the resume branch reads it back.
                            startTime = start
                            invoked = true
                            val prepare = PrepareLambda(preparer.owner, this)
                            prepare.source = source
                            prepare.target = target
                            prepare.handle = handle
                            // PrepareLambda gets this object as its completion. If it suspends,
                            // its result arrives later through invokeSuspend and the resume
                            // branch.
                            if (prepare.runStep(Unit) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@prepare e
                        }
                    }
                    val telemetry: EventLogger
                    val completed: RuntimeEvent
                    try {
                        val handle = thirdArg as CancelToken
                        val manager = firstArg as TranslationResourceManager
                        val pair = secondArg as TranslationKey
                        // The check and the update happen under handle.lock as one step. Once
                        // cancelRequested is set, the key is never added and finished stays false,
                        // and the thrown CancellationException skips the failed event.
                        synchronized(handle.lock) {
                            if (handle.cancelRequested) {
                                throw CancellationException("Resource preparation cancelled")
                            }
                            manager.readyKeys.add(pair)
                            handle.finished = true
                        }
                        telemetry = (firstArg as TranslationResourceManager).logger
                        val currentPair = secondArg as TranslationKey
                        val sourceEntry = AdmitResult("source", currentPair.source)
                        val targetEntry = AdmitResult("target", currentPair.target)
                        val elapsed = System.nanoTime() - start
                        // A negative difference is reported as 0. For example, 2,750,000 ns
                        // becomes durationMs "2" after the integer division below.
                        val clamped = if (elapsed < 0L) 0L else elapsed
                        val map = MapUtils.mapOf(
                            sourceEntry,
                            targetEntry,
                            AdmitResult("durationMs", (clamped / 1000000L).toString())
                        )
                        completed = RuntimeEvent(EventCategory.TRANSLATION, "Translation preparation completed", map, 8)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return@prepare e
                    }
                    // Sent outside the try, so a throwing logger cannot turn a finished
                    // preparation into a failure.
                    try {
                        telemetry.onEvent(completed)
                    } catch (e: Throwable) {
                    }
                    return Unit
                }
                // Reached only with a non-cancellation Exception from preparation or finishing.
                // The exception is reported with its simple class name and then rethrown.
                val telemetry = (firstArg as TranslationResourceManager).logger
                val pair = secondArg as TranslationKey
                val map = MapUtils.mapOf(
                    AdmitResult("source", pair.source),
                    AdmitResult("target", pair.target),
                    AdmitResult("failureClass", failure.javaClass.simpleName)
                )
                val failed = RuntimeEvent(EventCategory.TRANSLATION, "Translation preparation failed", map, Severity.WARNING)
                try {
                    telemetry.onEvent(failed)
                } catch (e: Throwable) {
                }
                throw failure
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val cs = firstArg as TextClassifier
                    val runner = secondArg as TextClassificationRunner
                    val text = thirdArg as CharSequence
                    val time = startTime
                    invoked = true
                    // The classifier, the text and startTime go to the runner with this object as
                    // completion. The runner's result is dropped and the body returns Unit.
                    if (runner.classify(text, time, cs, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            2 -> {
                val unit = Unit
                val controller = secondArg as ScrollController
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val receiver = firstArg as ScrollReceiver
                    // The animation runs from 0 to this float distance.
                    val distance = controller.offsetToFloat(startTime)
                    val holder = thirdArg as Ref.FloatRef
                    // The holder is shared with runAndMeasure, which reads holder.element after
                    // the scroll and converts it back to an offset.
                    val stepCallback = ScrollStepLambda(holder, controller, receiver, 5.toByte())
                    invoked = true
                    val spec = AnimationSpecFactory.springSpec(0.0f, 0.0f, null, 7)
                    val converter = VectorConverters.floatConverter
                    val initial: Any = 0.0f
                    val target: Any = distance
                    val initialVelocity: Any = 0.0f
                    val toVector: Function1<Any?, Any?> = converter.convertToVector
                    // When the converter gives no vector for the initial velocity, one is made
                    // from the converted initial value.
                    val velocity = toVector.invoke(initialVelocity) as AnimationVectorValue?
                    val velocityVector = velocity ?: (toVector.invoke(initial) as AnimationVectorValue).newInstance()
                    val animation = TargetBasedAnimation(spec, converter, initial, target, velocityVector)
                    // This object is the completion; if animate suspends, the body resumes through
                    // the branch above and returns Unit.
                    val outcome = AnimationRunner.animate(
                        AnimationStateValue(converter, initial, velocityVector, 56),
                        animation,
                        Long.MIN_VALUE,
                        FrameCallbackLambda(stepCallback, 5.toByte()),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val session = firstArg as SessionController
                    val handle = secondArg as TranslationSession
                    val id = startTime
                    val error = thirdArg as Exception
                    invoked = true
                    // The controller reports the failure for the session and id that throwCleanup
                    // captured when it built this instance.
                    if (session.handleSessionFailure(handle, id, error) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            4 -> {
                val task = secondArg as SessionController
                val frame = firstArg as AudioFrame?
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = invoked
                // Any non-cancellation Exception from either entry ends up as failure and goes to
                // throwCleanup. A CancellationException passes through with no cleanup report.
                val failure: Exception = run process@{
                    if (wasInvoked) {
                        if (!wasInvoked) {
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultUtils.throwOnFailure(obj)
                            return Unit
                        } catch (ex: CancellationException) {
                            throw ex
                        } catch (ex: Exception) {
                            return@process ex
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj)
                        try {
                            // A null frame makes !! throw NullPointerException, which is caught
                            // below and handled like any other failure.
                            task.submitFrame(frame!!)
                            val handle = thirdArg as TranslationSession
                            // Cleared before suspending, so this continuation no longer holds the
                            // frame; the local copy is still passed to process.
                            firstArg = null
                            invoked = true
                            if (handle.process(frame, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        } catch (ex: CancellationException) {
                            throw ex
                        } catch (ex: Exception) {
                            return@process ex
                        }
                    }
                }
                // Never returns normally: throwCleanup launches the report and then throws.
                throwCleanup(task, failure)
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = invoked
                val outcome: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                    outcome = obj
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val pending = secondArg as ArrayList<*>
                    val waitAll = CleanupWaitLambda(pending, null, 1.toByte())
                    invoked = true
                    // If the bounded wait suspends, this object resumes the body, and the resume
                    // branch takes obj as the outcome.
                    outcome = Timeouts.withTimeoutOrNull(5000L, waitAll, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A false outcome takes the same forced-cleanup path as null.
                val finished = outcome as Boolean?
                // A null result means the cleanup wait hit the timeout.
                if (finished == null || !finished) {
                    val session = firstArg as SessionController
                    val lock = session.stateLock
                    val handle = thirdArg as TranslationSession
                    val id = startTime
                    synchronized(lock) {
                        // The UI state is reset only if the captured session and id are still the
                        // active ones, so a newer session started meanwhile keeps its state.
                        if (session.activeSession === handle && session.activeSessionId == id) {
                            val state = session.uiState
                            state.updateState(
                                null,
                                SessionUiState.copyOf(
                                    state.getValue() as SessionUiState, null, null, null, null, null, false, false, null, 0,
                                    0, null, 16255
                                )
                            )
                        }
                    }
                    // Both reports, the telemetry event and the error log line, follow the lock
                    // block even when the state was not reset.
                    val telemetry = (firstArg as SessionController).telemetry
                    val map = MapUtils.mapOf(
                        AdmitResult("component", "forcedCleanup"),
                        AdmitResult("failureClass", "TimeoutCancellationException"),
                        AdmitResult("cleanupState", "timed_out")
                    )
                    val event = RuntimeEvent(EventCategory.ERROR, "Session cleanup timed out", map, Severity.WARNING)
                    try {
                        telemetry.onEvent(event)
                    } catch (e: Throwable) {
                    }
                    val logger = AppLogger.INSTANCE
                    // A null runId is written as "unknown" in the log line.
                    val runId = ((firstArg as SessionController).uiState.getValue() as SessionUiState).runId
                    val message = StringUtils.concat(
                        "RESOURCE_CLEANUP run=", runId ?: "unknown",
                        " component=forcedCleanup cleanupState=timed_out errorType=TimeoutCancellationException resourcesReturned=unknown"
                    )
                    AppLogger.writeLog(logger, LogLevel.ERROR, "RESOURCE_CLEANUP", message, null, 16)
                }
                Unit
            }
        }
    }

    // Reports the failure in the session's scope, then rethrows it.
    private fun throwCleanup(session: SessionController, ex: Exception): Nothing {
        val job = session.scope
        val session2 = thirdArg as TranslationSession
        val id = startTime
        // The report is built as a case 3 instance with no completion and handed to
        // Launcher.launch with session.scope before the exception is thrown.
        Launcher.launch(job, null, null, TranslationPreparationLambda(session, session2, id, ex, null), 3)
        throw ex
    }

    // The frame's resume entry (SuspendLambda.invokeSuspend) is runStep.
    override fun invokeSuspend(result: Any?): Any? = runStep(result)
}
