/*
 * Turns flow values into side effects on a target that the variant byte selects. Most variants
 * cast the target and pass the value on. Variant 5 treats the target as a TranslationSession and
 * turns ASR domain events into segment tracker updates, state-channel emissions and translation
 * routing. Tracker entries are read or rewritten only while holding tracker.lock, and each rewrite
 * here is followed by publish() inside that lock. A final transcript is normalized, checked for
 * staleness against lastNanos and upserted into the tracker. It then either completes a pending
 * translation at stop time or is routed by language, which wakes the translation loop.
 */
package unnamed

import android.os.Build
import android.view.View
import com.brirobex.livoce.MainActivity
import kotlinx.coroutines.flow.FlowCollector

// Shared collector; [variant] selects what [target] is and how each value is handled.
class AsrEventHandler(
    private val target: Any?,
    private val variant: Byte
) : FlowCollector<Any?> {
    /**
     * The variant is fixed at construction, so a target of the wrong type only shows up as a
     * ClassCastException when the first value is emitted; any variant other than 0 to 5 takes the
     * else branch.
     */
    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                val host = target as ti0
                // startStylusHandwriting exists from API 34 on, so on older devices the value is
                // ignored entirely.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.o().startStylusHandwriting(host.m as View)
                }
            }
            1 -> {
                val interactions = target as h22
                // HoverEvent, FocusEvent and ll1 values are added as themselves, while the other
                // listed types remove the instance held in their a field; InputEvent types not
                // listed are ignored.
                when (val interaction = value as InputEvent) {
                    is HoverEvent -> interactions.add(interaction)
                    is vf0 -> interactions.remove(interaction.a)
                    is FocusEvent -> interactions.add(interaction)
                    is q90 -> interactions.remove(interaction.a)
                    is ll1 -> interactions.add(interaction)
                    is ml1 -> interactions.remove(interaction.a)
                    is kl1 -> interactions.remove(interaction.a)
                }
            }
            2 -> {
                val owner = target as fw
                if (owner.s.k() !is v70) {
                    owner.f(true)
                }
            }
            3 -> {
                (target as ao1).l = value
                // The value is stored on the target before the throw, so it stays readable from l
                // after this emit call ends with the exception.
                throw a(this)
            }
            4 -> if (value as Boolean) {
                (target as MainActivity).onTriggered()
            }
            5 -> onAsrEvent(value as DomainEvent)
            else -> (target as z41).l.h((value as Number).toFloat())
        }
    }

    /**
     * Each branch either copies event fields into a SegmentEvent on stateChannel or updates the
     * segment tracker first; since the tracker is published before the suspending emit, collectors
     * of the event already see the changed tracker.
     */
    suspend fun onAsrEvent(event: DomainEvent) {
        when (event) {
            is SegmentStartEvent -> session().stateChannel.emit(SegmentEvent.Opened(event.startMs, event.endMs, event.rawDuration, event.segmentId))
            is SegmentEndEvent -> session().stateChannel.emit(SegmentEvent.Closed(event.segmentId, event.startMs, event.endMs, event.rawDuration, event.reason, event.text, event.language))
            is SegmentSealedEvent -> session().stateChannel.emit(SegmentEvent.Sealed(event.segmentId, event.ordinal, event.endMs, event.cutReason))
            is SegmentDiscardEvent -> {
                val tracker = session().segmentTracker
                // The entry is marked CLOSED in place rather than removed; an unknown segmentId
                // leaves the tracker untouched, but Discarded is still emitted.
                synchronized(tracker.lock) {
                    val index = tracker.entries.indexOfFirst { it.id == event.segmentId }
                    if (index >= 0) {
                        tracker.entries[index] = tracker.entries[index].copy(phase = SegmentPhase.CLOSED)
                        tracker.publish()
                    }
                }
                session().stateChannel.emit(SegmentEvent.Discarded(event.startMs, event.segmentId, event.text))
            }
            is SegmentRunEvent -> session().stateChannel.emit(SegmentEvent.Run(event.index, event.count, event.startMs, event.endMs))
            AsrIgnoredEvent -> Unit
            is AudioSkipEvent -> {
                session().segmentTracker.addAudioSkipped(event.segmentId, "[\u8bed\u97f3\u8bc6\u522b\u8df3\u8fc7\uff1a\u961f\u5217\u79ef\u538b]", event.startMs, event.endMs)
                session().stateChannel.emit(SegmentEvent.Skipped(event.startMs, event.endMs, event.reason, event.segmentId))
            }
            is AsrFinalEvent -> {
                // A null result means the text was rejected, and it falls through to the
                // debug-only non-speech branch below.
                val normalized = TextCodec.normalize(event.text)
                if (DebugFlags.enabled) {
                    session().logger.log(LogLevel.DEBUG, "ASR pipeline final id=${event.id} rawChars=${event.text.length} normalizedChars=${normalized?.length ?: 0}", null)
                }
                // Finals at or before the last applied position are stale.
                val currentVersion = event.position == null || event.position > session().lastNanos
                if (normalized != null && currentVersion) {
                    val final = AsrFinalEvent(event.id, normalized, event.language, event.startMs, event.endMs, event.cut, event.durationMs, event.position)
                    val tracker = session().segmentTracker
                    // The FINAL check and the later duration patch each take the lock separately,
                    // so upsertFinal runs outside it; a repeated final for the same id skips the
                    // upsert but can still fill in a missing duration.
                    val hasFinal = synchronized(tracker.lock) {
                        tracker.entries.any { it.id == final.id && it.phase == SegmentPhase.FINAL }
                    }
                    if (!hasFinal) {
                        tracker.upsertFinal(final.id, normalized, final.startMs, final.endMs, final.language)
                    }
                    synchronized(tracker.lock) {
                        val index = tracker.entries.indexOfFirst { it.id == final.id && it.phase == SegmentPhase.FINAL }
                        // An existing duration is never overwritten; only a null one takes the
                        // final's value.
                        if (index >= 0 && tracker.entries[index].durationMs == null) {
                            tracker.entries[index] = tracker.entries[index].copy(durationMs = final.durationMs)
                            tracker.publish()
                        }
                    }
                    // lastNanos moves forward only after a final is accepted, so a later final
                    // with the same or a smaller position counts as stale.
                    final.position?.let { session().lastNanos = it }
                    session().stateChannel.emit(SegmentEvent.Finalized(final.id, normalized, final.language, final.startMs, final.endMs, final.position))

                    // A stopping session ends the pending translation instead of routing a new one.
                    val stopReason = tracker.snapshotState().stopReason
                    // With translation off, the stop reason is ignored; inside this block the
                    // return skips language routing even when there is no pending translation.
                    if (session().translationEnabled && stopReason in listOf(StopReason.FAST_FINISH, StopReason.CANCEL, StopReason.FAILURE)) {
                        tracker.completeEntry(final.id)
                        val pending = session().pendingTranslation(final.id)
                        if (pending != null) {
                            tracker.setTargetLanguage(final.id, pending.request.targetLanguage)
                            // FAST_FINISH maps to USER_FAST_FINISH, while CANCEL and FAILURE both
                            // map to CANCELLED.
                            val reason = if (stopReason == StopReason.FAST_FINISH) {
                                SkipReason.USER_FAST_FINISH
                            } else {
                                SkipReason.CANCELLED
                            }
                            session().finishTranslation(pending, reason)
                            session().stateChannel.emit(SegmentSkipped(pending.request, reason))
                        }
                        return
                    }

                    if (session().translationEnabled) {
                        val config = session().translationConfig
                        // The language the engine detected wins; the configured source is used
                        // only when it is an ExplicitLanguage.
                        val language = final.language ?: (config.sourceLanguage as? ExplicitLanguage)?.code
                        if (language == null) {
                            session().failTranslation("ASR did not provide a detected language required for translation")
                        } else if ((session().translator.capabilities as TranslationLanguagePolicy).sourceLanguages.contains(LanguageCode(language))) {
                            // Only a target that differs from the source triggers the wakeup.
                            // Example: language en with targets [en, fr] sets fr on the entry and
                            // emits the wakeup, while targets [en] alone do nothing.
                            if (config.targetLanguages.any { it.code != language }) {
                                val target = config.targetLanguages.firstOrNull { it.code != language }?.code
                                if (target != null) {
                                    tracker.setTargetLanguage(final.id, target)
                                }
                                session().translationWakeup.tryEmit(Unit)
                            }
                        } else {
                            session().failTranslation("Translator does not support detected source language $language")
                        }
                    }
                } else if (normalized == null) {
                    if (DebugFlags.enabled) {
                        session().logger.log(LogLevel.DEBUG, "ASR pipeline rejected non-speech transcript fragment id=${event.id}", null)
                    }
                } else if (DebugFlags.enabled) {
                    session().logger.log(LogLevel.DEBUG, "ASR pipeline rejected duplicate or stale Final id=${event.id}", null)
                }
            }
            is AsrErrorEvent -> session().stateChannel.emit(EngineError(event.message, false, null))
            is AsrCloseEvent -> {
                val tracker = session().segmentTracker
                // Setting closed and publishing under the lock means readers of the published
                // state see the closure before the translation loop is woken and asrChannel is
                // signalled.
                synchronized(tracker.lock) {
                    tracker.closed = true
                    tracker.publish()
                }
                session().translationWakeup.tryEmit(Unit)
                session().asrChannel.emit(Unit)
            }
            is NoSpeechTimeoutEvent -> runCatching {
                session().eventSink.emit(RuntimeEvent(EventCategory.SESSION, "No-speech timeout started", mapOf("timeoutMs" to event.timeoutMs.toString())))
            }
            NoSpeechResetEvent -> runCatching {
                session().eventSink.emit(RuntimeEvent(EventCategory.SESSION, "No-speech timeout reset"))
            }
            is NoSpeechAutoStopEvent -> runCatching {
                session().eventSink.emit(RuntimeEvent(EventCategory.SESSION, "No-speech auto-stop triggered", mapOf("timeoutMs" to event.timeoutMs.toString(), "actualMs" to event.actualMs.toString())))
            }
            AsrNoticeEvent -> session().stateChannel.emit(SessionNotice())
        }
    }

    /**
     * Every onAsrEvent branch that touches the session goes through this unchecked cast, so that
     * path needs a TranslationSession as its target.
     */
    private fun session(): TranslationSession = target as TranslationSession
}
