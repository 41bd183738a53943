/*
 * Runs one of three suspending tasks chosen by kind, casting the untyped arguments to what that
 * task needs. Kind 0 stores an elapsed time on an animation signal, then waits on it with start
 * and end callbacks. Kind 1 handles a failed session in three steps. Under stateLock it updates
 * the UI state, but only if the session still matches. It then records an error event and a status
 * report outside the lock. Finally it locks again and rechecks the match before settling
 * releaseSignal. Any other kind looks up a text range, maps it and may apply it as the field's
 * selection.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun SessionReleaseCoroutine(kind: Byte, receiver: Any?, owner: Any?, target: Any?, time: Long, detail: Any?, count: Any?, sink: Any?) {
    when (kind.toInt()) {
        0 -> {
            val scope = receiver as bv1
            val signal = target as AnimationRunSignal
            val node = detail as ls
            val config = count as cj
            signal.elapsed = node.elapsedMillis(config, time)
            val onStart = AnimationStartLambda(node, signal, sink as pl0, scope)
            val onEnd = xf(node, signal, config, 3)
            signal.await(onStart, onEnd)
        }
        1 -> {
            val controller = owner as SessionController
            val token = target as SessionHandle
            val message = detail as String
            // Zero picks the full-release path at every later branch; any other count picks the
            // incomplete-cleanup path.
            val sessionCount = (count as AtomicInteger).get()
            val releaseSignal = sink as ko
            synchronized(controller.stateLock) {
                // Proceeds only if job, start time and release signal all still belong to this
                // session; otherwise the UI state is untouched, though the reporting below still
                // runs.
                if (controller.inputJob === token && controller.lastNanos == time && controller.releaseSignal === releaseSignal) {
                    val info = SessionController.infoOf(token)
                    if (sessionCount == 0) {
                        controller.inputJob = null
                        val start = controller.pendingStart
                        // Pending markers are cleared only when their nanos equal this session's
                        // time, so markers from a newer session survive.
                        if (start != null && start.nanos == time) {
                            controller.pendingStart = null
                        }
                        val attach = controller.pendingAttach
                        if (attach != null && attach.nanos == time) {
                            // Re-reads pendingAttach and clears it only if it also holds this
                            // token.
                            val currentAttach = controller.pendingAttach
                            if (currentAttach?.handle === token) {
                                controller.pendingAttach = null
                            }
                        }
                        controller.transientState = null
                        controller.transientDetail = null
                        val tracked = controller.trackedNanos
                        if (tracked != null && tracked == time) {
                            controller.trackedNanos = null
                        }
                        val state = controller.sessionState
                        // The trailing mask marks arguments left at their defaults.
                        val next = if (!controller.disposed.get() && controller.phase != SessionPhase.IDLE) {
                            val current = controller.sessionState.value as SessionUiState
                            SessionUiState.copyOf(current, SessionPhase.ERROR, null, null, null, message, false, false, null, 0, 0,
                                info ?: (controller.sessionState.value as SessionUiState).info, 12190)
                        } else {
                            val statusText = (controller.sessionState.value as SessionUiState).statusText
                            val wasIdle = controller.phase == SessionPhase.IDLE
                            val run = controller.activeRun
                            val sameRun = run != null && run.nanos == time
                            SessionUiState(SessionPhase.IDLE, null, null, wasIdle, sameRun,
                                info ?: (controller.sessionState.value as SessionUiState).info, statusText, 3774)
                        }
                        state.i(null, next)
                    } else {
                        val state = controller.sessionState
                        // Resources remain, so the state shows CANCELLING with the message instead
                        // of being reset.
                        state.i(null,
                            SessionUiState.copyOf(state.value as SessionUiState, SessionPhase.CANCELLING, null, null, null, message, false, false,
                                null, 0, 0, info ?: (controller.sessionState.value as SessionUiState).info, 12062))
                    }
                }
            }
            // The report becomes ERROR whether or not the session still matched above.
            controller.statusReport = SessionReport.copyOf(controller.statusReport, ReportState.ERROR, null, message, 14)
            val reporter = controller.reporter
            val category = EventCategory.ERROR
            // With sessionCount 0 the event says released, at ERROR severity; with 2 it says
            // incomplete, at WARNING.
            val summary = if (sessionCount == 0) "Session resources released after failure" else "Session cleanup incomplete"
            val failure = we1("failureClass", "SessionTerminationFailure")
            val cleanupState = if (sessionCount == 0) "released" else "incomplete"
            val fields = p01.M(failure, we1("cleanupState", cleanupState))
            val severity = if (sessionCount == 0) EventSeverity.ERROR else EventSeverity.WARNING
            val event = SessionEvent(category, summary, fields, severity)
            // Reporting failures must not interrupt the cleanup.
            try {
                reporter.record(event)
            } catch (e: Throwable) {
            }
            val statusReporter = controller.reporter
            val report = controller.statusReport
            try {
                statusReporter.report(report)
            } catch (e: Throwable) {
            }
            synchronized(controller.stateLock) {
                // State may have changed while unlocked, so the match is checked again; inputJob
                // must now be null after a full release, or still this token otherwise.
                if ((if (sessionCount == 0) controller.inputJob == null else controller.inputJob === token) && controller.lastNanos == time && controller.releaseSignal === releaseSignal) {
                    if (sessionCount == 0) {
                        // Full release passes Unit to releaseSignal; partial release passes it an
                        // IllegalStateException instead.
                        releaseSignal.V(Unit)
                        val state = controller.sessionState
                        state.i(null,
                            SessionUiState.copyOf(state.value as SessionUiState, null, null, null, null, null, true, false, null, 0,
                                0, null, 16319))
                    } else {
                        releaseSignal.i0(IllegalStateException("Session resource release failed"))
                    }
                }
            }
        }
        else -> {
            val text = target as String
            val fieldState = count as TextSelectionFieldState
            val mapping = sink as ya1
            val resolver = owner as yi1
            // An empty text, or a time for which uc2.c is true, yields no range, and nothing is
            // changed.
            val found = if (text.length == 0 || uc2.c(time)) {
                null
            } else {
                val lookup = xi1(text, time, resolver, null)
                t5.E(resolver.a, l20(resolver, lookup, null, 5))
            }
            val range = found as uc2?
            if (range != null) {
                // Example: packed 0x0000000300000007 splits into 3 and 7 before mapping.
                val packed = range.a
                // Map both packed ends through the offset mapping.
                val mapped = r82.a(mapping.c((packed shr 32).toInt()), mapping.c((packed and 0xffffffffL).toInt()))
                // The selection and fieldState.v are updated only when three checks pass: uc2.a is
                // false for mapped and detail, uk0.h holds for the field's text and text, and
                // mapping is still fieldState.b.
                if (!uc2.a(mapped, detail as uc2) && uk0.h(fieldState.l().a.m, text) && mapping === fieldState.b) {
                    fieldState.c.g(TextSelectionFieldState.b(fieldState.l().a, mapped))
                    fieldState.v = uc2(mapped)
                }
            }
        }
    }
}
