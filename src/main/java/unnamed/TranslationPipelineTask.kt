/*
 * Runs one of nine coroutine bodies, chosen by the kind byte, and keeps each body's arguments in
 * five untyped slots. combine() calls create() to copy the slots into a fresh instance bound to
 * the completion, and for three kinds also to the receiver, then runs execute() on that instance
 * with vh2.a. execute() is a resumable state machine: on first entry started is false, and the
 * body sets it just before its suspending call and returns the suspended marker. On resume the
 * body goes straight to result handling and cleanup, except kind 5, which saves text without
 * suspending and reads started as its overwrite flag.
 */
package unnamed

import android.content.Context
import android.view.View

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Each instance is either a template built by a constructor or a running body built by create()
 * from such a template, and both use the same five slots.
 */
class TranslationPipelineTask : BaseCoroutine, BinaryFunction {

    /** Selects which coroutine body this instance runs. */
    @JvmField
    val kind: Byte

    /**
     * For kinds 0, 6 and the last branch, this slot receives the receiver passed to create(). For
     * kinds 4 and 5 it holds the view model, and runRecomposition overwrites it with its job once
     * started so the resume path can read it back.
     */
    @JvmField
    var first: Any? = null

    /**
     * Mutable because runRecomposition stores its k2 registration here before suspending; every
     * other kind only reads it.
     */
    @JvmField
    var second: Any? = null

    /**
     * Slots three to five are fixed at construction, and what each holds depends on kind. create()
     * and execute() must cast them back in the order the matching constructor stored them.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    /** Set once the body has started; the save task reuses it as its overwrite flag. */
    @JvmField
    var started: Boolean = false

    /**
     * Builds a kind 5 save task. overwrite goes into started, so create() copies it through and
     * the save branch reads it as a flag rather than as a resume marker.
     */
    constructor(
        viewModel: TranslationSessionViewModel,
        mode: SavedTextType,
        title: String,
        label: String,
        text: String,
        overwrite: Boolean,
        completion: ys?
    ) : super(2, completion) {
        kind = 5
        first = viewModel
        second = mode
        third = title
        fourth = label
        fifth = text
        started = overwrite
    }

    /**
     * Builds a kind 0 task. first stays null here until create() fills it with the receiver, which
     * the body later reads as its scope.
     */
    constructor(
        host: u8,
        onSessionStarted: ((Any?) -> Any?)?,
        holder: y7,
        request: tq0,
        completion: ys?
    ) : super(2, completion) {
        kind = 0
        second = host
        third = onSessionStarted
        fourth = holder
        fifth = request
    }

    /**
     * Builds a task for the last branch. onStart is stored in fourth and onUpdate in third, the
     * reverse of the parameter order, and create() reads them back in the same swapped order, so
     * both places must change together.
     */
    constructor(
        detector: wj1,
        onStart: (Any?, Any?, Any?) -> Any?,
        onUpdate: (Any?) -> Any?,
        config: jl1,
        completion: ys?
    ) : super(2, completion) {
        kind = 8
        second = detector
        fourth = onStart
        third = onUpdate
        fifth = config
    }

    /**
     * Builds a kind 6 task. first and second stay empty until create() stores the receiver and
     * runRecomposition stores its job and registration.
     */
    constructor(recomposer: nn1, block: mn1, clock: ma, completion: ys?) : super(2, completion) {
        kind = 6
        third = recomposer
        fourth = block
        fifth = clock
    }

    /**
     * Used for kinds 1, 2, 3, 4 and 7, and by create() to rebuild them. Slot values must match
     * that kind's casts in create() and execute(), or a ClassCastException follows.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ys?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 6 body. It claims the recomposer for a job taken from the receiver in first, registers
     * an observer and links the recomposer's info into the shared nn1.z value. It then calls t()
     * on every entry from D() and runs block i through dv.s. However the block ends, the cleanup
     * at the end calls registration.a(), unclaims the recomposer and passes its info to t5.w.
     */
    private fun runRecomposition(o: Any?): Any? {
        val suspended = lu.COROUTINE_SUSPENDED
        val wasStarted = started
        val job: pl0
        val registration: k2
        var error: Throwable? = null
        if (!wasStarted) {
            jm0.V(o)
            job = iw.Q((first as ku).g())
            val recomposer = third as nn1
            // The three checks run under recomposer.c before d is set, so if one throws there is
            // nothing to undo and the cleanup below is skipped. A second run while d is set fails
            // with "already running" instead of replacing d.
            synchronized(recomposer.c) {
                val e1 = recomposer.e
                if (e1 != null) {
                    throw e1
                }
                if ((recomposer.u.value as kn1) <= kn1.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.d = job
                recomposer.y()
            }
            // The observer is added to w12.h under w12.c after w12.b(w12.a) is called, and
            // registration wraps it so the cleanup can release it.
            val observer = j8(third as nn1, 9.toByte())
            w12.b(w12.a)
            synchronized(w12.c) {
                w12.h = an.o0(w12.h, observer)
            }
            registration = k2(observer)
            val info = (third as nn1).y
            var state: x42
            var value: hh1
            var updated: hh1
            // Adds this recomposer's info to the shared set with a compare-and-set retry loop.
            do {
                state = nn1.z
                value = state.value as hh1
                val empty = vq1.s
                val links = value.n
                // If info is already a key in links, updated is the unchanged value, and the loop
                // exits without a write.
                if (links.containsKey(info)) {
                    updated = value
                } else if (value.isEmpty()) {
                    // For an empty value, info becomes both l and m, and its ts0 pair holds vq1.s
                    // twice.
                    val linked = links.a(info, ts0(empty, empty))
                    updated = hh1(info, info, linked)
                } else {
                    val last = value.m
                    val lastLink = links.get(last)!! as ts0
                    // Otherwise info is appended after the current m. For m = X, X's pair keeps
                    // its a and gets b = info, info gets a = X and b = vq1.s, and info becomes the
                    // new m.
                    val linked = links.a(last, ts0(lastLink.a, info)).a(info, ts0(last, empty))
                    updated = hh1(value.l, info, linked)
                }
            } while (value !== updated && !state.i(value, updated))
            try {
                val recomposer2 = third as nn1
                // D() is taken under recomposer.c, but t() is then called on each entry outside
                // the lock.
                val list = synchronized(recomposer2.c) {
                    recomposer2.D()
                }
                val size = list.size
                for (index in 0 until size) {
                    (list[index] as br).t()
                }
                val block = i(fourth as mn1?, fifth as ma?, null, 17.toByte())
                // job, registration and started are saved before dv.s runs because a suspended run
                // resumes on the other branch, which reads them back from these slots.
                first = job
                second = registration
                started = true
                val outcome = dv.s(block, this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e1: Throwable) {
                // Failures from the steps inside the try or from dv.s are held rather than thrown,
                // so the cleanup below still runs; the error is rethrown after it.
                error = e1
            }
        } else {
            if (!wasStarted) {
                rc.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, job and registration come back from the slots, and a failure from
            // jm0.V(o) is held for rethrow after cleanup.
            registration = second as k2
            job = first as pl0
            try {
                jm0.V(o)
            } catch (e1: Throwable) {
                error = e1
            }
        }
        // Cleanup runs the same way after normal completion and after a held failure. d is cleared
        // only while it is still this job, and y() runs in either case.
        registration.a()
        val recomposer = third as nn1
        synchronized(recomposer.c) {
            if (recomposer.d === job) {
                recomposer.d = null
            }
            recomposer.y()
        }
        t5.w((third as nn1).y)
        if (error != null) {
            throw error
        }
        // Reached only when no error was held.
        return vh2.a
    }

    /**
     * o is the receiver and o1 the completion. Kind 0 always returns the suspended marker,
     * whatever its execute() gave. Every other kind returns execute()'s own value: the suspended
     * marker, vh2.a, or a SaveResult for kind 5.
     */
    override fun combine(o: Any?, o1: Any?): Any? {
        val unit = vh2.a
        val scope = o as ku?
        val completion = o1 as ys?
        return when (kind.toInt()) {
            0 -> {
                (create(completion, scope) as TranslationPipelineTask).execute(unit)
                lu.COROUTINE_SUSPENDED
            }
            else -> (create(completion, scope) as TranslationPipelineTask).execute(unit)
        }
    }

    /**
     * Copies this instance's slots into a new instance with completion ys1, choosing the
     * constructor by kind. r is stored into first only for kinds 0, 6 and the last branch. Kind 5
     * carries its overwrite value in started, while every other copy starts with started false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(ys1: ys?, r: Any?): ys {
        return when (kind.toInt()) {
            0 -> {
                val task = TranslationPipelineTask(
                    second as u8,
                    third as ((Any?) -> Any?)?,
                    fourth as y7,
                    fifth as tq0,
                    ys1
                )
                task.first = r
                task
            }
            1 -> TranslationPipelineTask(
                first as fr0?, second as c71?, third as zb2?, fourth as nb2?, fifth as dh0?, ys1, 1.toByte()
            )
            2 -> TranslationPipelineTask(
                first as vi?, second as ub2?, third as fr0?, fourth as lc2?, fifth as ya1?, ys1, 2.toByte()
            )
            3 -> TranslationPipelineTask(
                first as jg0?, second as ko?, third as lg0?, fourth as mj2?, fifth as String?, ys1, 3.toByte()
            )
            4 -> TranslationPipelineTask(
                first as TranslationSessionViewModel?,
                second as String?,
                third as mf2?,
                fourth as ArrayList<*>?,
                fifth as zp1?,
                ys1,
                4.toByte()
            )
            5 -> TranslationPipelineTask(
                first as TranslationSessionViewModel,
                second as SavedTextType,
                third as String,
                fourth as String,
                fifth as String,
                started,
                ys1
            )
            6 -> {
                val task = TranslationPipelineTask(third as nn1, fourth as mn1, fifth as ma, ys1)
                task.first = r
                task
            }
            7 -> TranslationPipelineTask(
                first as zn1?, second as c71?, third as c71?, fourth as Context?, fifth as yr0?, ys1, 7.toByte()
            )
            else -> {
                val task = TranslationPipelineTask(
                    second as wj1,
                    fourth as (Any?, Any?, Any?) -> Any?,
                    third as (Any?) -> Any?,
                    fifth as jl1,
                    ys1
                )
                task.first = r
                task
            }
        }
    }

    /**
     * Dispatches on kind. Every branch first passes o to jm0.V. A suspending body gathers its
     * slots on first entry, sets started, makes one suspending call and returns the suspended
     * marker if that call suspended. On resume, or when the call finished at once, it falls
     * through to the shared result or cleanup code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(o: Any?): Any? {
        var result: Any? = null
        when (kind.toInt()) {
            // Kind 0 body: builds a session on host.l, publishes it in holder.c and hands it to
            // host.a. It never completes normally, because the suspended marker is returned
            // however host.a returns, and on resume oo() is thrown after jm0.V(o).
            0 -> {
                val holder = fourth as y7
                val host = second as u8
                val suspended = lu.COROUTINE_SUSPENDED
                val wasStarted = started
                val error: Throwable = if (wasStarted) {
                    if (!wasStarted) {
                        rc.k("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        jm0.V(o)
                        throw oo()
                    } catch (e1: Throwable) {
                        e1
                    }
                } else {
                    jm0.V(o)
                    val scope = first as ku?
                    val view: View = host.l
                    val inputSession = ti0(view)
                    val sessionView: View = host.l
                    val request = fifth as tq0?
                    val session = hr0(sessionView, v7(request), inputSession)
                    // When e62.a is set, u7 over the holder and the input session is started in
                    // the receiver scope through t5.t, before the session is published.
                    if (e62.a) {
                        t5.t(scope, null, null, u7(holder, inputSession, null, 0.toByte()), 3)
                    }
                    // onSessionStarted, when present, receives the session before holder.c is set.
                    val onSessionStarted = third as ((Any?) -> Any?)?
                    if (onSessionStarted != null) {
                        onSessionStarted(session)
                    }
                    holder.c = session
                    try {
                        started = true
                        // started is set before host.a so that a resume takes the other branch. An
                        // exception from host.a becomes the error handled below.
                        host.a(session, this)
                        return suspended
                    } catch (e1: Throwable) {
                        e1
                    }
                }
                // Every path reaching here clears holder.c before rethrowing, so the holder does
                // not keep the session of a finished body.
                holder.c = null
                throw error
            }
            // Kind 1 body: collects a flow built from the c71 state through ca, f22 and l41 into
            // an ml collector over focus and the remaining slots. nn2.m(focus) runs after
            // collection ends, whether it finished or failed on entry or on resume, and only then
            // is a held error rethrown.
            1 -> {
                val focus = first as fr0?
                val suspended = lu.COROUTINE_SUSPENDED
                val wasStarted = started
                var error: Throwable? = null
                if (wasStarted) {
                    if (!wasStarted) {
                        rc.k("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        jm0.V(o)
                    } catch (e1: Throwable) {
                        error = e1
                    }
                } else {
                    jm0.V(o)
                    try {
                        val state = second as c71?
                        val snapshot = ca(state, 3.toByte())
                        val source = f22(snapshot, null)
                        val flow = l41(source, 10.toByte())
                        val target = third as zb2?
                        val options = fourth as nb2?
                        val listener = fifth as dh0?
                        val collector = ml(focus, target, options, listener, 1.toByte())
                        started = true
                        if (flow.f(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                nn2.m(focus)
                if (error != null) {
                    throw error
                }
                result = vh2.a
                return result
            }
            // Kind 2 body: picks a rectangle for the selection and passes it to requester.a. The
            // offset is mapping.d applied to uc2.e(selection.b). An offset before the end of the
            // layout text uses itself, and an offset at or past the end uses the one before it.
            // For example, text of length 5 with offset 5 asks layoutResult.b(4). Offset 0 on
            // empty text takes the fallback.
            2 -> {
                val unit = vh2.a
                val suspended = lu.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        rc.k("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    jm0.V(o)
                } else {
                    jm0.V(o)
                    val requester = first as vi
                    val selection = second as ub2
                    val textLayout = (third as fr0).a
                    val layoutResult = (fourth as lc2).a
                    val mapping = fifth as ya1
                    started = true
                    val offset = mapping.d(uc2.e(selection.b))
                    val rect: tn1 = if (offset < layoutResult.a.a.m.length) {
                        layoutResult.b(offset)
                    } else if (offset != 0) {
                        layoutResult.b(offset - 1)
                    } else {
                        // Falls back to a one-pixel-wide rect of the default line height.
                        val height = (ma2.b(textLayout.b, textLayout.g, textLayout.h) and 0xffffffffL).toInt().toFloat()
                        tn1(0.0f, 0.0f, 1.0f, height)
                    }
                    val outcome = requester.a(rect, this)
                    // Any outcome other than the suspended marker counts as vh2.a, so only a
                    // suspension returns early.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            // Kind 3 body: runs gg0 through t5.E in a context made by py1.M from w81.m and the
            // loader's context a. Success and failure both clear loader.g under loader.c. On
            // success e and f are also set and second gets V(vh2.a). Any failure, including one
            // thrown by that V call, goes to second.i0. The body always returns vh2.a and never
            // rethrows.
            3 -> {
                val suspended = lu.COROUTINE_SUSPENDED
                val wasStarted = started
                var loaded: Any? = null
                var error: Throwable? = null
                if (wasStarted) {
                    if (!wasStarted) {
                        rc.k("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        jm0.V(o)
                        // On resume the incoming value is taken as the loaded result.
                        loaded = o
                    } catch (e1: Throwable) {
                        error = e1
                    }
                } else {
                    jm0.V(o)
                    try {
                        val base = w81.m
                        val context = (first as jg0).a
                        val combined = py1.M(base, context)
                        val loader = first as jg0?
                        val request = third as lg0?
                        val listener = fourth as mj2?
                        val block = gg0(loader, request, listener, null)
                        started = true
                        loaded = t5.E(combined, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                if (error == null) {
                    try {
                        val font = loaded as bg0?
                        val loader = first as jg0
                        val lock = loader.c
                        val name = fifth as String?
                        synchronized(lock) {
                            // e, f and g change in one block locked on loader.c, so no other block
                            // locked on it sees e updated without f.
                            loader.e = font
                            loader.f = name
                            loader.g = null
                        }
                        (second as ko).V(vh2.a)
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                if (error != null) {
                    val loader = first as jg0
                    synchronized(loader.c) {
                        loader.g = null
                    }
                    (second as ko).i0(error)
                }
                result = vh2.a
                return result
            }
            // Kind 4 body: starts translateDocument and, on failure, records the problem on the
            // view model. CancellationException is rethrown on both paths, so cancellation never
            // becomes an error message. Any other Exception is logged and shown, and may drop the
            // document. The body returns vh2.a after handling, so such failures never reach the
            // caller.
            4 -> {
                val documentKey = fifth as zp1?
                val viewModel = first as TranslationSessionViewModel
                val activeDocuments = viewModel.activeDocuments
                val translator = viewModel.documentTranslator
                val suspended = lu.COROUTINE_SUSPENDED
                val wasStarted = started
                var failure: Exception? = null
                if (wasStarted) {
                    if (!wasStarted) {
                        rc.k("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        jm0.V(o)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    jm0.V(o)
                    try {
                        val title = second as String?
                        val format = third as mf2?
                        val lines = fourth as ArrayList<*>
                        started = true
                        // An empty lines list goes to rc.o instead of translateDocument, and
                        // result stays null, so the body does not suspend.
                        if (!lines.isEmpty()) {
                            result = translator.translateDocument(title, format, lines, this)
                            // Any non-suspended result from translateDocument becomes vh2.a; only
                            // the suspended marker returns early.
                            if (result !== lu.COROUTINE_SUSPENDED) {
                                result = vh2.a
                            }
                        } else {
                            rc.o("Document input must contain a non-empty line")
                        }
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    viewModel.logger.e("Could not start document translation pipeline", failure)
                    // A TranslationLimitException also calls limitReached.i(null, true), on top of
                    // the shared handling.
                    if (failure is TranslationLimitException) {
                        val limitReached = viewModel.limitReached
                        limitReached.i(null, true)
                    }
                    val value = viewModel.uiState.value as MainUiState
                    val message = failure.message
                    // The failure message becomes errorMessage in a copy of the current
                    // MainUiState, with a fixed fallback text when the message is null.
                    viewModel.updateUiState(value.copy(errorMessage = message ?: "无法完成翻译，请重试"))
                    // The document is dropped only when activeDocuments.c(documentKey) is true and
                    // clearFailedDocuments is on. Then activeDocuments.a(documentKey) runs and all
                    // five lastDocument fields are nulled together.
                    if (activeDocuments.c(documentKey) &&
                        (translator.settings.state.value as AppSettings).clearFailedDocuments
                    ) {
                        activeDocuments.a(documentKey)
                        viewModel.lastDocumentTitle = null
                        viewModel.lastDocumentFormat = null
                        viewModel.lastDocumentLines = null
                        viewModel.lastDocumentKey = null
                        viewModel.lastDocumentResult = null
                    }
                }
                result = vh2.a
                return result
            }
            // Kind 5 body: saves text synchronously and returns a SaveResult instead of vh2.a,
            // with no suspension point. All checks and file work run under store.lock, so two
            // saves by this body on the same store do not interleave.
            5 -> {
                jm0.V(o)
                val store = (first as TranslationSessionViewModel).savedTextStore
                var saveResult: Any? = null
                // A null savedTextStore yields Rejected without touching the disk.
                if (store != null) {
                    val mode = second as SavedTextType
                    val rawTitle = third as String
                    val label = fourth as String
                    val text = fifth as String
                    val overwrite = started
                    synchronized(store.lock) {
                        // The raw title is validated before normalising and the normalised title
                        // again after, because the normalisation can change it. Text for which
                        // s52.A returns true is rejected between the two checks.
                        val titleError = SavedTextNames.validateTitle(rawTitle)
                        if (titleError != null) {
                            saveResult = SaveResult.Rejected(titleError)
                        } else if (s52.A(text)) {
                            saveResult = SaveResult.Rejected("没有可保存的文本")
                        } else {
                            // Applies s52.K, s52.E with ".txt", s52.E with ".TXT" and s52.K again.
                            // The result is the title that is stored and compared below.
                            val title = s52.K(s52.E(s52.E(s52.K(rawTitle).toString(), ".txt"), ".TXT")).toString()
                            val nameError = SavedTextNames.validateTitle(title)
                            if (nameError != null) {
                                saveResult = SaveResult.Rejected(nameError)
                            } else {
                                // listFiles() returns null when the directory cannot be listed,
                                // and that case counts as having no existing entry.
                                val files = store.directoryFor(mode).listFiles()
                                val existing: SavedText?
                                if (files != null) {
                                    // An empty listing uses c50.a. Otherwise the entries from od,
                                    // FileLambda(22) and d(store, mode, 7) are passed to gy1.Y,
                                    // and the first SavedText whose displayName equals the title
                                    // ignoring case is taken, so "Notes" matches "notes".
                                    val entries: ey1 = if (files.size == 0) c50.a else od(files, 0.toByte())
                                    val filter = FileLambda(22.toByte())
                                    val savedTexts = gy1.Y(u70(entries, true, filter), d(store, mode, 7.toByte()))
                                    val iterator = t70(savedTexts)
                                    var match: Any? = null
                                    while (iterator.hasNext()) {
                                        val candidate = iterator.next()
                                        if ((candidate as SavedText).displayName.equals(title, ignoreCase = true)) {
                                            match = candidate
                                            break
                                        }
                                    }
                                    existing = match as SavedText?
                                } else {
                                    existing = null
                                }
                                // A match without overwrite gives Duplicate and writes nothing.
                                // With overwrite, the match's id is reused so its folder gets the
                                // new content; with no match, a fresh random UUID names a new
                                // folder.
                                if (existing != null && !overwrite) {
                                    saveResult = SaveResult.Duplicate
                                } else {
                                    // existed later decides whether the folder may be deleted on
                                    // failure.
                                    val existed = existing != null
                                    val id: String = if (existing != null) {
                                        existing.id
                                    } else {
                                        UUID.randomUUID().toString()
                                    }
                                    val directory = store.directoryFor(mode)
                                    val folder = File(directory, id)
                                    // A folder that is missing and cannot be created rejects the
                                    // save before anything is written.
                                    if (!folder.exists() && !folder.mkdirs()) {
                                        saveResult = SaveResult.Rejected("无法创建保存目录")
                                    } else {
                                        // an.e0 picks one pointer from
                                        // readCurrentPointers(folder). Its name decides the next
                                        // pointer file, and its generation number plus one goes
                                        // into the new pointer, so the first save gets generation
                                        // 1.
                                        val pointer = an.e0(SavedTextStore.readCurrentPointers(folder)) as GenerationPointer?
                                        val currentTimeMillis = System.currentTimeMillis()
                                        val entry = SavedText(id, title, mode, label, currentTimeMillis, text, null, null)
                                        val generationId = UUID.randomUUID().toString()
                                        // The generation is written under a .tmp staging name and
                                        // renamed only once both files exist, so a directory under
                                        // the final generation name is always complete.
                                        val staging = File(folder, "generation-$generationId.tmp")
                                        val generationName = "generation-$generationId"
                                        val generation = File(folder, generationName)
                                        // Alternates between two pointer files so the active one is replaced by a rename.
                                        val pointerName = if (pointer?.name == "current-a") {
                                            "current-b"
                                        } else {
                                            "current-a"
                                        }
                                        // For example, a current pointer named current-a holding
                                        // generation 4 leads to current-b holding generation 5.
                                        val pointerTmp = File(folder, "$pointerName.tmp")
                                        val pointerFile = File(folder, pointerName)
                                        var error: Exception? = null
                                        var activated = false
                                        try {
                                            // mkdirs also returns false for a directory that
                                            // already exists, so a staging directory already
                                            // present aborts the save.
                                            if (!staging.mkdirs()) {
                                                throw IllegalStateException("Cannot create SavedText staging directory")
                                            }
                                            val textFile = File(staging, "text.txt")
                                            val charset: Charset = sl.a
                                            // o70.c0 writes text.txt with charset sl.a, and the
                                            // pointer content uses the same charset.
                                            FileOutputStream(textFile).use { o70.c0(it, text, charset) }
                                            SavedTextStore.writeMetadata(File(staging, "metadata.properties"), entry)
                                            // Every exception in this try becomes error with
                                            // activated still false, so the cleanup below removes
                                            // the new files.
                                            if (!staging.renameTo(generation)) {
                                                throw IllegalStateException("Cannot prepare SavedText generation")
                                            }
                                            // formatEntry gets the incremented number and the
                                            // generation directory's name, so the pointer names
                                            // exactly the directory just renamed.
                                            val pointerContent = SavedTextStore.formatEntry(
                                                (pointer?.generation ?: 0L) + 1L,
                                                generationName
                                            )
                                            FileOutputStream(pointerTmp).use { o70.c0(it, pointerContent, charset) }
                                            // An older file already holding the target pointer
                                            // name is deleted before the temporary pointer is
                                            // renamed onto it.
                                            if (pointerFile.exists() && !pointerFile.delete()) {
                                                throw IllegalStateException("Cannot prepare SavedText pointer swap")
                                            }
                                            if (!pointerTmp.renameTo(pointerFile)) {
                                                throw IllegalStateException("Cannot activate SavedText generation")
                                            }
                                        } catch (e1: Exception) {
                                            error = e1
                                        }
                                        // After a successful swap, deleteStaleGenerations and the
                                        // removal of root-level text.txt and metadata.properties
                                        // are best effort; their failures are swallowed and do not
                                        // change the result.
                                        if (error == null) {
                                            try {
                                                SavedTextStore.deleteStaleGenerations(folder)
                                            } catch (e1: Throwable) {
                                            }
                                            try {
                                                File(folder, "text.txt").delete()
                                                File(folder, "metadata.properties").delete()
                                            } catch (e1: Throwable) {
                                            }
                                            try {
                                                // The returned entry carries the text read back from
                                                // the new generation by iw.f0, not the input string.
                                                // If that read fails, activated is set so the
                                                // cleanup keeps the generation the pointer already
                                                // names.
                                                val saved = SavedText.withText(entry, iw.f0(File(generation, "text.txt")))
                                                saveResult = SaveResult.Saved(saved)
                                            } catch (e1: Exception) {
                                                error = e1
                                                activated = true
                                            }
                                        }
                                        // The temporary pointer is always removed. Staging and
                                        // generation are deleted only while activated is false,
                                        // and the folder only when this save created it. Each
                                        // delete is best effort, and the message becomes Rejected,
                                        // with a fixed fallback text.
                                        if (error != null) {
                                            try {
                                                pointerTmp.delete()
                                            } catch (e1: Throwable) {
                                            }
                                            if (!activated) {
                                                try {
                                                    o70.X(staging)
                                                } catch (e1: Throwable) {
                                                }
                                                try {
                                                    o70.X(generation)
                                                } catch (e1: Throwable) {
                                                }
                                                if (!existed) {
                                                    try {
                                                        o70.X(folder)
                                                    } catch (e1: Throwable) {
                                                    }
                                                }
                                            }
                                            val message = error.message
                                            saveResult = SaveResult.Rejected(message ?: "保存失败")
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    saveResult = SaveResult.Rejected("保存功能不可用")
                }
                // The SaveResult goes straight back through combine(); the body has no suspension
                // point.
                return saveResult
            }
            6 -> return runRecomposition(o)
            // Kind 7 body: builds a flow with u01.q from a zp1 of the current time and sc.o, then
            // collects it with uk0.o into a wp1 made from all five slots. It returns vh2.a when
            // collection ends at once or on resume.
            7 -> {
                val suspended = lu.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        rc.k("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    jm0.V(o)
                } else {
                    jm0.V(o)
                    val currentTimeMillis = System.currentTimeMillis()
                    val timing = sc.o
                    val flow = u01.q(zp1(currentTimeMillis, timing))
                    val collector = wp1(
                        first as zn1?,
                        second as c71?,
                        third as c71?,
                        fourth as Context?,
                        fifth as yr0?,
                        null
                    )
                    started = true
                    if (uk0.o(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                result = vh2.a
                return result
            }
            else -> {
                // Last branch, reached for kind 8 and any other kind: builds c20 from the receiver
                // scope, onStart, onUpdate and config, and runs it with dv.j on the detector.
                val suspended = lu.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        rc.k("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    jm0.V(o)
                } else {
                    jm0.V(o)
                    val scope = first as ku?
                    val detector = second as wj1?
                    val onStart = fourth as ((Any?, Any?, Any?) -> Any?)?
                    val onUpdate = third as ((Any?) -> Any?)?
                    val config = fifth as jl1?
                    val block = c20(scope, onStart, onUpdate, config, null, 2.toByte())
                    started = true
                    if (dv.j(detector, block, this) === suspended) {
                        return suspended
                    }
                }
                result = vh2.a
                return result
            }
        }
    }
}
