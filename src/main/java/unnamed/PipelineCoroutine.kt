/*
 * Runs several suspend lambdas as one hand-written state machine: kind picks the body that
 * invokeSuspend runs, and label records where a suspended body resumes. Before a suspending call,
 * a body stores the locals it still needs in first, second and third, then sets label. If the call
 * returns COROUTINE_SUSPENDED, the body returns it, and on resume the matching label branch reads
 * those fields back. create builds a fresh instance of the same kind from the captured fields, and
 * combine creates one and starts it with Unit. The bodies cover a command loop, starting to share
 * a flow, forwarding channel elements, releasing a resource, tearing down a session, using a
 * classifier, running a block under a lock and replacing a running entry.
 */
package unnamed

import android.view.textclassifier.TextClassifier

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Several suspend lambdas of the pipeline share this class; [kind] selects which body runs.
 */
class PipelineCoroutine : ContinuationImpl2, BinaryFunction {
    /**
     * Resume point of the current body, where 0 means not yet started; every body sends labels it
     * never sets to Failures.fail and returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Selects both the body in invokeSuspend and the branch of create; the
     * Function1/AtomicReference constructor sets 7, and any value above 6 reaches that last body.
     */
    @JvmField
    val kind: Byte

    /**
     * Spill slot for a local that must survive a suspension; what it holds depends on kind and
     * label, for example the current Holder in kind 0 or the SuspendLock in kinds 5 and 6.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the receiver that create passes in for kinds 0, 2 and 7, or a captured value for the
     * others; kinds 0 and 2 write the receiver back before each suspension so the resumed branch
     * can cast it again.
     */
    @JvmField
    var third: Any? = null

    /**
     * Second spill slot; set to null where the resumed branch no longer reads it, for example in
     * kind 5 once the lock is held.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captured value that never changes: a processor, a channel owner, a Float, a release Holder,
     * a Job, or the BinaryFunction run by kinds 5 to 7.
     */
    @JvmField
    val fourth: Any?

    override fun combine(t1: Any?, t2: Any?): Any? {
        // t1 is the receiver and t2 the caller's continuation; the new instance starts at label 0,
        // so invokeSuspend(Unit) runs the body from the start and may return COROUTINE_SUSPENDED.
        return (create(t2 as Continuation<Any?>, t1) as PipelineCoroutine)
            .invokeSuspend(Unit)
    }

    /**
     * Used by create for kinds 0 and 2: the single captured value goes into fourth, and create
     * then puts the receiver into third.
     */
    constructor(
        t: Any?,
        ys: Continuation<Any?>?,
        b: Byte,
    ) : super(2, ys) {
        kind = b
        fourth = t
    }

    /**
     * Copies the captured fields into a new instance with continuation q, so each run gets its own
     * label and spill slots; t is kept only by kinds 0, 2 and the last branch, and the other kinds
     * ignore it.
     */
    override fun create(
        q: Continuation<Any?>,
        t: Any?,
    ): Continuation<Any?> {
        return when (kind) {
            0.toByte() -> PipelineCoroutine(fourth as CommandProcessor?, q, 0.toByte()).apply { third = t }
            // Kind 1 has no receiver, so all four captured slots are passed on unchanged.
            1.toByte() -> PipelineCoroutine(
                first as ResourceTaskFactory?,
                second as SegmentCoordinator?,
                third as StateFlow2?,
                fourth as Float?,
                q,
            )
            2.toByte() -> PipelineCoroutine(fourth as ChannelOwner?, q, 2.toByte()).apply { third = t }
            // The slots go back to the kind 3 constructor in the order that constructor stores
            // them, so each value returns to the same field.
            3.toByte() -> PipelineCoroutine(
                first as Holder?,
                third as Throwable?,
                second as Holder?,
                fourth as Holder?,
                q,
            )
            4.toByte() -> PipelineCoroutine(third as TranslationSession?, first as Holder?, fourth as Job?, q)
            5.toByte() -> PipelineCoroutine(third as ClassifierHolder?, fourth as BinaryFunction?, q, 5.toByte())
            6.toByte() -> PipelineCoroutine(third as SuspendLock?, fourth as BinaryFunction?, q, 6.toByte())
            else -> PipelineCoroutine(
                first as Function1<*, *>?,
                second as AtomicReference<*>?,
                fourth as BinaryFunction?,
                q,
            ).apply { third = t }
        }
    }

    /**
     * Kind 1 captures the start mode, the coordinator that collects into the shared flow, the
     * shared flow itself, and a Float that is passed on to SharingBlock.
     */
    constructor(
        r: ResourceTaskFactory?,
        r2: SegmentCoordinator?,
        b: StateFlow2?,
        c: Float?,
        ys: Continuation<Any?>?,
    ) : super(2, ys) {
        kind = 1
        first = r
        second = r2
        third = b
        fourth = c
    }

    /**
     * Kind 3 captures a Holder of a StatusReader, the cause wrapped when the status is
     * RELEASE_UNKNOWN, a Holder that collects failures, and a Holder of a SuspendReleasable.
     */
    constructor(
        ao: Holder?,
        e1: Throwable?,
        ao2: Holder?,
        ao3: Holder?,
        ys1: Continuation<Any?>?,
    ) : super(2, ys1) {
        kind = 3
        first = ao
        third = e1
        second = ao2
        fourth = ao3
    }

    /**
     * Kind 4 captures the session to tear down, a Holder of the CompletableDeferred completed at
     * the end, and a Job handed to the first SuspendStep.
     */
    constructor(
        ci: TranslationSession?,
        ao: Holder?,
        l1: Job?,
        ys: Continuation<Any?>?,
    ) : super(2, ys) {
        kind = 4
        third = ci
        first = ao
        fourth = l1
    }

    /**
     * Used for kinds 5 and 6, with kind taken from b: t is the ClassifierHolder or SuspendLock
     * kept in third, and fc is the block run afterwards.
     */
    constructor(
        t: Any?,
        fc: BinaryFunction?,
        ys: Continuation<Any?>?,
        b: Byte,
    ) : super(2, ys) {
        kind = b
        third = t
        fourth = fc
    }

    /**
     * Kind 7 captures a factory that builds the entry value from the receiver scope, the shared
     * slot for the running entry, and the block applied to that value.
     */
    constructor(
        ts: Function1<*, *>?,
        atomicReference: AtomicReference<*>?,
        q: BinaryFunction?,
        ys: Continuation<Any?>?,
    ) : super(2, ys) {
        kind = 7
        first = ts
        second = atomicReference
        fourth = q
    }

    /**
     * Entry point and resume point for every kind: ac is the resumed value or failure, and the
     * return is either the body's result or COROUTINE_SUSPENDED after label and the spill slots
     * have been saved.
     */
    override fun invokeSuspend(ac: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // Kind 0 loops while the scope is active: it receives a command into a fresh
                // Holder, prepares PendingCommand values, executes them, then finishes a
                // ResultCommand or resets on a ResetCommand; a CancellationException during
                // execution or finishing leads to a reset, and the loop goes on.
                val processor = fourth as CommandProcessor
                val suspended = COROUTINE_SUSPENDED
                lateinit var scope: CoroutineScope
                lateinit var holder: Holder
                lateinit var target: Holder
                var received: Any? = null
                // 0 checks whether the scope is still active, 1 handles a received command,
                // 2 runs it, 3 handles its outcome, 4 and 5 reset after a cancellation
                var step: Int
                // Turns the label into a loop step after reloading the spills; for label 3, a
                // CancellationException becomes step 4, so a cancelled execute still ends in a
                // reset.
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(ac)
                        scope = third as CoroutineScope
                        step = 0
                    }
                    // The received command arrives as ac and is stored through target in step 1.
                    1 -> {
                        target = second as Holder
                        holder = first as Holder
                        scope = third as CoroutineScope
                        ResultUtils.throwOnFailure(ac)
                        received = ac
                        step = 1
                    }
                    2 -> {
                        holder = first as Holder
                        scope = third as CoroutineScope
                        ResultUtils.throwOnFailure(ac)
                        step = 2
                    }
                    3 -> {
                        holder = first as Holder
                        scope = third as CoroutineScope
                        step = try {
                            ResultUtils.throwOnFailure(ac)
                            3
                        } catch (e: CancellationException) {
                            4
                        }
                    }
                    // Labels 4 and 5 follow finish or reset; a cancellation here moves to step 5,
                    // which resets again.
                    4, 5 -> {
                        scope = third as CoroutineScope
                        step = try {
                            ResultUtils.throwOnFailure(ac)
                            0
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    // Label 6 follows the reset in step 5; a failure here is not caught and leaves
                    // the loop.
                    6 -> {
                        scope = third as CoroutineScope
                        ResultUtils.throwOnFailure(ac)
                        step = 0
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // This is the only return other than a suspension: the loop ends once
                            // the scope is no longer active.
                            if (!CoroutineUtils.isActive(scope)) {
                                return Unit
                            }
                            // target and holder refer to the same fresh Holder: step 1 writes the
                            // received value through target and reads it back through holder.
                            val fresh = Holder()
                            target = fresh
                            holder = fresh
                            val channel = processor.commands
                            // With no commands channel, the step goes on with null, which is not a
                            // PendingCommand, so step 1 sends the loop back to step 0.
                            if (channel != null) {
                                third = scope
                                first = fresh
                                second = fresh
                                label = 1
                                received = channel.receive(this)
                                if (received === suspended) {
                                    return suspended
                                }
                            } else {
                                received = null
                            }
                            step = 1
                        }
                        1 -> {
                            target.value = received
                            val command = holder.value
                            // Any value other than a PendingCommand, including null, is dropped
                            // and the scope is checked again.
                            if (command is PendingCommand) {
                                third = scope
                                first = holder
                                second = null
                                label = 2
                                if (processor.prepare(command, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }
                        2 -> {
                            step = try {
                                // Step 3 reads holder.value after execution, so whatever the run
                                // leaves in the Holder passed to CommandBlock decides between
                                // finish and reset.
                                val task = CommandBlock(holder, processor, null)
                                third = scope
                                first = holder
                                label = 3
                                if (processor.execute(task, this) === suspended) {
                                    return suspended
                                }
                                3
                            } catch (e: CancellationException) {
                                4
                            }
                        }
                        3 -> {
                            step = try {
                                val outcome = holder.value
                                // A ResultCommand is finished and a ResetCommand resets the
                                // processor; any other value goes straight back to step 0.
                                if (outcome is ResultCommand) {
                                    third = scope
                                    first = null
                                    label = 4
                                    if (processor.finish(outcome, this) === suspended) {
                                        return suspended
                                    }
                                } else if (outcome is ResetCommand) {
                                    third = scope
                                    first = null
                                    label = 5
                                    if (processor.reset(this) === suspended) {
                                        return suspended
                                    }
                                }
                                0
                            } catch (e: CancellationException) {
                                5
                            }
                        }
                        // Step 4 does nothing itself and only passes on to the reset in step 5.
                        4 -> step = 5
                        else -> {
                            // Reset after a cancellation; first is cleared because no Holder is
                            // needed past this point.
                            third = scope
                            first = null
                            label = 6
                            if (processor.reset(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                }
            }
            // Kind 1 starts sharing source into shared according to the mode: eager collects at
            // once; lazy first waits for a subscription count that CountCheck accepts; any other
            // mode builds a change flow from the subscription counts and runs SharingBlock for the
            // latest value.
            1.toByte() -> {
                val source = second as SegmentCoordinator
                val shared = third as StateFlow2
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                // Labels 1, 3 and 4 follow the final suspending call, so resuming there only
                // finishes; label 2 resumes after the lazy wait and falls through to the collect
                // below.
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(ac)
                        return Unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(ac)
                        return Unit
                    }
                    ResultUtils.throwOnFailure(ac)
                } else {
                    ResultUtils.throwOnFailure(ac)
                    val mode = first as ResourceTaskFactory?
                    if (mode === StartModes.eager) {
                        label = 1
                        if (source.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // For any other mode, the subscription counts feed CommandSource through a
                    // BufferedFlow with SUSPEND overflow, which is filtered by CompareBlock and
                    // chained twice; collectLatest then hands each value to SharingBlock.
                    if (mode !== StartModes.lazy) {
                        val counts = shared.subscriptionCount()
                        val commands = CommandSource(mode, null)
                        val capacity = ChannelSizes.defaultSize
                        val buffered = BufferedFlow(commands, counts, EmptyContext.instance, -2, OverflowPolicy.SUSPEND)
                        val compare = CompareBlock(2, null, 4.toByte())
                        val changes = FlowChains.chain(FlowChains.chain(FilteredFlow(buffered, compare, 11.toByte())))
                        val block = SharingBlock(source, shared, fourth as Float?, null, 4.toByte())
                        label = 4
                        if (LatestCollector.collectLatest(changes, block, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Lazy mode: FlowSearch.first suspends until a count passes CountCheck, and
                    // collection starts only after that.
                    val counts = shared.subscriptionCount()
                    val check = CountCheck(2, null)
                    label = 2
                    if (FlowSearch.first(counts, check, this) === suspended) {
                        return suspended
                    }
                }
                // Reached from the lazy wait, either straight away or on resume at label 2.
                label = 3
                if (source.collect(shared, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 2 forwards elements from the owner's channel to the receiver collector until
            // receiveOrNull yields null; any throwable while receiving or emitting cancels the
            // channel with that throwable and is then rethrown.
            2.toByte() -> {
                val collector = third as Collector
                val suspended = COROUTINE_SUSPENDED
                lateinit var channel: ElementChannel
                lateinit var emitter: Collector
                var received: Any? = null
                // 0 waits for the next element, 1 emits it
                var step: Int
                // Label 1 resumes after a receive, with the element in ac; label 2 resumes after
                // an emit and goes back to receiving.
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(ac)
                        channel = (fourth as ChannelOwner).channel
                        step = 0
                    }
                    1 -> {
                        emitter = second as Collector
                        channel = first as ElementChannel
                        try {
                            ResultUtils.throwOnFailure(ac)
                        } catch (e: Throwable) {
                            channel.cancel(e)
                            throw e
                        }
                        received = ac
                        step = 1
                    }
                    2 -> {
                        channel = first as ElementChannel
                        try {
                            ResultUtils.throwOnFailure(ac)
                        } catch (e: Throwable) {
                            channel.cancel(e)
                            throw e
                        }
                        step = 0
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (step != 0) {
                        try {
                            // A null element ends the body with Unit, with no cancellation.
                            val element = received as Element? ?: return Unit
                            third = collector
                            first = channel
                            second = null
                            label = 2
                            if (emitter.emit(element, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            channel.cancel(e)
                            throw e
                        }
                        step = 0
                    } else {
                        try {
                            third = collector
                            first = channel
                            // second keeps the collector as the emitter, so label 1 can restore
                            // it.
                            second = collector
                            label = 1
                            received = channel.receiveOrNull(this)
                            if (received === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            channel.cancel(e)
                            throw e
                        }
                        emitter = collector
                        step = 1
                    }
                }
            }
            // Kind 3 reads a status, records any failure in the failure Holder, then releases the
            // SuspendReleasable if one is held; a release error becomes the failure if none is
            // stored yet, or is added as suppressed to the stored one.
            3.toByte() -> {
                val failure = second as Holder
                val done = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                var error: Throwable? = null
                // Label 2 resumes after release, so only the release error still needs merging.
                if (state == 2) {
                    try {
                        ResultUtils.throwOnFailure(ac)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    if (state != 0 && state != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (state == 0) {
                        ResultUtils.throwOnFailure(ac)
                    }
                    try {
                        val status: Any?
                        if (state == 0) {
                            // If no reader is held, status stays null and nothing suspends.
                            val reader = (first as Holder).value as StatusReader?
                            if (reader == null) {
                                status = null
                            } else {
                                label = 1
                                status = reader.read(this)
                                if (status === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            ResultUtils.throwOnFailure(ac)
                            status = ac
                        }
                        // RELEASE_UNKNOWN is thrown as a ReleaseException wrapping the stored
                        // cause; like any failure in this block, it is caught below and overwrites
                        // failure.value.
                        if (status === ReleaseStatus.RELEASE_UNKNOWN) {
                            throw ReleaseException(third as Throwable?)
                        }
                    } catch (e: Throwable) {
                        failure.value = e
                    }
                    try {
                        val release = (fourth as Holder).value as SuspendReleasable? ?: return null
                        label = 2
                        if (release.release(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Example: reading the status fails with A, so failure holds A, and release then
                // fails with B; B is added as suppressed to A, and this body throws nothing.
                if (error != null) {
                    val previous = failure.value
                    if (previous == null) {
                        failure.value = error
                    } else {
                        ExceptionUtils.addSuppressed(previous as Throwable, error)
                    }
                }
                return done
            }
            // Kind 4 tears down a session: it cancels active tasks, signals and cancels the
            // session's job, deferred and watcher, runs three cleanup steps at once and joins
            // them, shuts the session down, closes the status events and completes the Holder's
            // deferred.
            4.toByte() -> {
                val done = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state != 0 && state != 1 && state != 2) {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultUtils.throwOnFailure(ac)
                }
                try {
                    val firstError: AtomicReference<Any?>
                    if (state == 0) {
                        val session = third as TranslationSession
                        // Each id that findTask resolves is marked CANCELLED in the session and
                        // posted as a StatusUpdate; ids with no record are skipped.
                        val ids = session.taskStore.activeIds()
                        val count = ids.size
                        var index = 0
                        while (index < count) {
                            val id = ids[index]
                            index++
                            val record = session.findTask(id as String)
                            if (record != null) {
                                val status = TaskStatus.CANCELLED
                                session.updateStatus(record, status)
                                session.statusEvents.post(StatusUpdate(record.id, status))
                            }
                        }
                        session.cancelSignal.post(done)
                        session.sessionJob.cancel(null)
                        val pending = session.pending
                        if (pending != null) {
                            pending.completeExceptionally(CancellationException("Pipeline session cancelled"))
                        }
                        val watcher = session.watcher
                        if (watcher != null) {
                            watcher.cancel(null)
                        }
                        // Shared by the three GuardedTask wrappers and read after they are joined
                        // to decide whether the deferred fails or completes.
                        firstError = AtomicReference<Any?>(null)
                        val steps = ListUtils.listOf(
                            arrayOf<Function1<*, *>>(
                                SuspendStep(fourth as Job?, null, 3.toByte()),
                                SessionStep(session, null, 0.toByte()),
                                SessionStep(session, null, 1.toByte()),
                            ),
                        )
                        // Keeps the job returned for each launched step so that joinAll waits for
                        // all three.
                        val launched = ArrayList<Any?>(CollectionUtils.sizeOf(steps))
                        for (step in steps as Iterable<Function1<*, *>>) {
                            launched.add(
                                Launcher.launch(session.scope, null, null, GuardedTask(step, firstError, null, 21.toByte()), 3),
                            )
                        }
                        // firstError is stored in second so labels 1 and 2 can restore it.
                        second = firstError
                        label = 1
                        if (Jobs.joinAll(launched, this) === suspended) {
                            return suspended
                        }
                    } else {
                        firstError = second as AtomicReference<Any?>
                        ResultUtils.throwOnFailure(ac)
                    }
                    // Label 2 means shutdown already ran, so it is not run again.
                    if (state != 2) {
                        second = firstError
                        label = 2
                        if ((third as TranslationSession).shutdown(this) === suspended) {
                            return suspended
                        }
                    }
                    Signals.close((third as TranslationSession).statusEvents)
                    // An error stored by the steps fails the deferred; without one, the deferred
                    // completes with Unit, and any other Exception in this block fails it through
                    // the catch below.
                    val error = firstError.get() as Exception?
                    val completion = (first as Holder).value as CompletableDeferred<Any?>
                    if (error != null) {
                        completion.completeExceptionally(error)
                    } else {
                        completion.complete(done)
                    }
                } catch (e: Exception) {
                    ((first as Holder).value as CompletableDeferred<Any?>).completeExceptionally(e)
                }
                return done
            }
            // Kind 5 takes the holder's lock, gets its TextClassifier, and loads a new one through
            // Timeouts.runWithin(300L) when none is held or the held one is destroyed; it then
            // releases the lock and runs the block with the classifier through
            // Timeouts.runWithin(200L).
            5.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val lock: SuspendLock
                var classifier: TextClassifier?
                when (label.toInt()) {
                    0, 1 -> {
                        val holder: ClassifierHolder
                        if (label.toInt() == 0) {
                            ResultUtils.throwOnFailure(ac)
                            holder = third as ClassifierHolder
                            lock = holder.lock
                            first = lock
                            second = holder
                            label = 1
                            if (lock.lock(this) === suspended) {
                                return suspended
                            }
                        } else {
                            holder = second as ClassifierHolder
                            lock = first as SuspendLock
                            ResultUtils.throwOnFailure(ac)
                        }
                        // Any throwable while checking or loading releases the lock before it is
                        // rethrown, so a failed load does not leave the lock held.
                        try {
                            classifier = holder.classifier
                            if (classifier == null || classifier.isDestroyed) {
                                val loader = ClassifierLoader(holder, null, 5.toByte())
                                first = lock
                                second = null
                                label = 2
                                val loaded = Timeouts.runWithin(300L, loader, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                // The loaded value is used as it is, so a null result reaches the
                                // block as a null classifier.
                                classifier = loaded as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    2 -> {
                        lock = first as SuspendLock
                        try {
                            ResultUtils.throwOnFailure(ac)
                            classifier = ac as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // Label 3 follows the timed block, whose result becomes this body's result.
                    3 -> {
                        ResultUtils.throwOnFailure(ac)
                        return ac
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The lock is released before the block starts, so the block runs without holding
                // it.
                lock.unlock(null)
                val task = GuardedTask(classifier, fourth as BinaryFunction?, null, 22.toByte())
                first = null
                second = null
                label = 3
                return Timeouts.runWithin(200L, task, this)
            }
            // Kind 6 runs the block through CoroutineUtils.runScoped while holding the lock; the
            // lock is released after normal completion or on any throwable from the lock wait's
            // resume or the scoped run.
            6.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val lock: SuspendLock
                if (state == 2) {
                    lock = first as SuspendLock
                    try {
                        ResultUtils.throwOnFailure(ac)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val block: BinaryFunction?
                    if (state == 0) {
                        ResultUtils.throwOnFailure(ac)
                        lock = third as SuspendLock
                        block = fourth as BinaryFunction?
                        first = lock
                        second = block
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        block = second as BinaryFunction?
                        lock = first as SuspendLock
                        ResultUtils.throwOnFailure(ac)
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome = try {
                        val scoped = ScopedBlock(block, null, 1.toByte())
                        first = lock
                        second = null
                        label = 2
                        CoroutineUtils.runScoped(scoped, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.unlock(null)
                return Unit
            }
            else -> {
                // Kind 7 builds a new ActiveEntry from the receiver scope's job and the factory's
                // value, swaps it into the shared slot, cancels and joins any previous entry's
                // job, runs the block on the entry value, and returns the block's result or
                // rethrows its failure.
                val active = second as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val entry: ActiveEntry
                var outcome: Any? = null
                var failure: Throwable? = null
                if (state == 2) {
                    entry = third as ActiveEntry
                    try {
                        ResultUtils.throwOnFailure(ac)
                        outcome = ac
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state == 0) {
                        ResultUtils.throwOnFailure(ac)
                        val scope = third as CoroutineScope
                        entry = ActiveEntry(
                            Jobs.jobOf(scope.coroutineContext),
                            (first as Function1<CoroutineScope, Any?>).invoke(scope),
                        )
                        // a previous entry is cancelled before the new one runs
                        val previous = active.getAndSet(entry) as ActiveEntry?
                        if (previous != null) {
                            // Example: A runs, then B starts on the same slot; B's getAndSet
                            // returns A, and B's block runs only after A's job has been cancelled
                            // and joined.
                            val job = previous.job
                            third = entry
                            label = 1
                            if (Jobs.cancelAndJoin(job, this) === suspended) {
                                return suspended
                            }
                        }
                    } else if (state == 1) {
                        entry = third as ActiveEntry
                        ResultUtils.throwOnFailure(ac)
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val block = fourth as BinaryFunction
                        val argument = entry.value
                        third = entry
                        label = 2
                        outcome = block.combine(argument, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A failure is held back until the slot has been cleared below.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // clear the slot unless a newer entry has already replaced this one
                while (!active.compareAndSet(entry, null) && active.get() === entry) {
                }
                // Throwing only after the clear means a failing block does not leave its entry in
                // the slot.
                if (failure != null) {
                    throw failure
                }
                return outcome
            }
        }
    }
}
