/*
 * Reacts to values from several translation-session flows and folds them into
 * TranslationSessionViewModel: the UI state flows, the SessionGate that serialises model setup and
 * document runs, and the display-receipt recorder. classId, fixed at construction, picks one of
 * five handlers. Gate claims use a check, then a recheck under the gate's lock, so concurrent
 * handlers cannot both take it. Each branch returns vh2.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class StateReducer implements v80 {
    /**
     * Values 0 to 4 pick their own branch in j; any other value falls to the session-snapshot
     * branch.
     */
    public final byte classId;
    public final TranslationSessionViewModel viewModel;

    public StateReducer(TranslationSessionViewModel translationSessionViewModel, byte classId) {
        this.classId = classId;
        this.viewModel = translationSessionViewModel;
    }

    @Override
    public final Object j(Object obj, kotlin.coroutines.Continuation completionContinuation) {
        switch (this.classId) {
            // The emitted MainUiState is ignored; every emission just asks the view model to
            // recompute auto-translation.
            case 0:
                MainUiState state = (MainUiState) obj;
                TranslationSessionViewModel translationSessionViewModel = this.viewModel;
                translationSessionViewModel.updateAutoTranslation();
                return vh2.a;
            case 1:
                RuntimeStatusUpdate update = (RuntimeStatusUpdate) obj;
                TranslationSessionViewModel updateViewModel = this.viewModel;
                StateFlow2 updateUiState = updateViewModel.state;
                // Stores the update's value in the UI state before its events are processed, so
                // the field updates even when no event passes the filter.
                updateUiState.emit(null, MainUiState.copy$default((MainUiState) updateUiState.getValue(), null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false, false, null, 0, 0, null, null, null, null, false, null, null, null, 0.0f, update.value, null, null, null, null, null, null, null, null, null, null, false, false, null, null, false, -1, 524285));
                List events = update.events;
                SequenceAdapter eventSequence = new SequenceAdapter(events, (byte) 1);
                ViewModelPredicate predicate = new ViewModelPredicate(updateViewModel, (byte) 2);
                // Only events accepted by the view-model predicate are kept; they are copied into
                // a list so they can be sorted with the key-11 comparator before being applied.
                FilteredIterable filteredEvents = new FilteredIterable(eventSequence, true, predicate);
                SortKeyComparator comparator = new SortKeyComparator((byte) 11);
                ArrayList sortedEvents = new ArrayList();
                FilteredIterator eventIterator = new FilteredIterator(filteredEvents);
                while (eventIterator.hasNext()) {
                    sortedEvents.add(eventIterator.next());
                }
                SortUtils.sortWith(sortedEvents, comparator);
                Iterator sortedIterator = sortedEvents.iterator();
                while (sortedIterator.hasNext()) {
                    IndexedEntry timedEvent = (IndexedEntry) sortedIterator.next();
                    long eventId = timedEvent.index;
                    RuntimeEvent runtimeEvent = timedEvent.event;
                    // Overwritten on every event, so after the loop it holds the index of the last
                    // event in sorted order.
                    updateViewModel.lastSnapshotId = eventId;
                    // Only an AUDIO event whose action is exactly "Capture stopped" records a stop
                    // time; a later such event in the same batch overwrites an earlier one.
                    if (runtimeEvent.category == EventCategory.AUDIO && IdentityUtils.same(runtimeEvent.action, "Capture stopped")) {
                        String nanosText = (String) runtimeEvent.details.get("monotonicNanos");
                        Long parsedNanos;
                        // Fall back to the current clock when the event carries no usable timestamp
                        if (nanosText == null || (parsedNanos = StringUtil.parseLong(nanosText)) == null) {
                            parsedNanos = new Long(System.nanoTime());
                        }
                        updateViewModel.stopRequestNanos = parsedNanos;
                    }
                }
                return vh2.a;
            case 2:
                List items = (List) obj;
                StateFlow2 debugUiState = this.viewModel.state;
                // Items are published only while the debug panel is visible; otherwise this
                // emission is dropped, and the UI is not updated until a later emission arrives
                // while it is visible.
                if (((MainUiState) debugUiState.getValue()).debugVisible) {
                    debugUiState.emit(null, MainUiState.copy$default((MainUiState) debugUiState.getValue(), null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false, false, null, 0, 0, null, null, null, null, false, null, null, null, 0.0f, null, CollectionUtils.toList(items), null, null, null, null, null, null, null, null, null, false, false, null, null, false, -1, 524283));
                }
                return vh2.a;
            case 3:
                InstallerState installState = (InstallerState) obj;
                // The UI state is read before any gate work, and the final sync copies this
                // earlier value.
                MainUiState mainUiState = (MainUiState) this.viewModel.uiState.getValue();
                // An install that still needs work, failed its check, or is unsupported puts the
                // gate into MODEL_SETUP, which keeps other work from claiming it while setup is
                // unresolved.
                if (CollectionUtils3.setOf(InstallStatus.NEEDS_INSTALL, InstallStatus.CHECK_FAILED, InstallStatus.UNSUPPORTED).contains(installState.status)) {
                    SessionGate setupGate = this.viewModel.sessionState;
                    // Unlocked fast check; the lock is taken only when a claim looks possible.
                    if (setupGate.state == SessionStage.READY) {
                        SessionToken setupToken;
                        // Claim the gate for model setup only while it is still ready
                        synchronized (setupGate) {
                            if (setupGate.state != SessionStage.READY) {
                                setupToken = null;
                            } else {
                                setupToken = new SessionToken(setupGate.nextTokenId++, SessionStage.MODEL_SETUP);
                                setupGate.activeToken = setupToken;
                                setupGate.state = SessionStage.MODEL_SETUP;
                            }
                        }
                        // A null token means another claimant won the race, and activeSession
                        // keeps whatever it already held.
                        if (setupToken != null) {
                            this.viewModel.activeSession = setupToken;
                        }
                    }
                }
                SessionToken sessionToken = this.viewModel.activeSession;
                InstallStatus installStatus = InstallStatus.MIGRATION_STORAGE_INSUFFICIENT;
                // The setup claim is released only when this handler still holds the current token
                // and the status is READY with no message, or storage for migration is
                // insufficient; READY with a message keeps the gate held.
                if (CollectionUtils3.setOf(InstallStatus.READY, installStatus).contains(installState.status) && sessionToken != null && this.viewModel.sessionState.isCurrent(sessionToken) && (installState.status == installStatus || installState.message == null)) {
                    this.viewModel.sessionState.release(sessionToken);
                    this.viewModel.activeSession = null;
                }
                // Publishes the install message and state on top of the UI snapshot read at the
                // start, through syncSessionState instead of a direct emit.
                this.viewModel.syncSessionState(MainUiState.copy$default(mainUiState, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false, false, null, 0, 0, null, installState.message, installState, null, false, null, null, null, 0.0f, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, false, -50331649, 524287));
                return vh2.a;
            case 4:
                TranslationResourceState translationResourceState = (TranslationResourceState) obj;
                TranslationSessionViewModel resourceViewModel = this.viewModel;
                StateFlow2 resourceUiState = resourceViewModel.state;
                MainUiState resourceUi = (MainUiState) resourceUiState.getValue();
                String sourceLanguage = translationResourceState.sourceLanguage;
                ResourceStatus status = translationResourceState.phase;
                String targetLanguage = translationResourceState.targetLanguage;
                ConfigSource selection = resourceUi.sourceLanguage;
                // A source selection that is not an ExplicitLanguage counts as no language, so it
                // matches only a resource state whose source is also null.
                ExplicitLanguage explicitSource = selection instanceof ExplicitLanguage ? (ExplicitLanguage) selection : null;
                String selectedLanguage = explicitSource != null ? explicitSource.code : null;
                boolean sameSource = sourceLanguage == null ? selectedLanguage == null : sourceLanguage.equals(selectedLanguage);
                if (sameSource) {
                    String currentTarget = resourceUi.targetLanguage;
                    // A null target language never matches, so such resource states are ignored
                    // entirely.
                    if (targetLanguage != null && targetLanguage.equals(currentTarget)) {
                        if (status == ResourceStatus.CANCELLED) {
                            AdmitResult requestedPair = resourceViewModel.requestedLanguagePair;
                            String cancelledSource = translationResourceState.sourceLanguage;
                            LanguageCode sourceCode = cancelledSource != null ? new LanguageCode(cancelledSource) : null;
                            LanguageCode targetCode = targetLanguage != null ? new LanguageCode(targetLanguage) : null;
                            // A cancelled download clears the pending language-pair request only
                            // if it is the same pair, clearing on cancel is enabled, and the gate
                            // is idle in READY.
                            if (IdentityUtils.same(requestedPair, new AdmitResult(sourceCode, targetCode)) && resourceViewModel.clearPairOnCancel && resourceViewModel.sessionState.state == SessionStage.READY) {
                                resourceViewModel.requestedLanguagePair = null;
                            }
                        }
                        ResourceStatus previousStatus = resourceUi.translationResourceState.phase;
                        // Compared against the phase already in the UI, so the announcement fires
                        // once on the transition into READY, not on repeated READY emissions.
                        boolean becameReady = previousStatus != ResourceStatus.READY && status == ResourceStatus.READY;
                        MainUiState updatedUi = MainUiState.copy$default(resourceUi, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false, false, null, 0, 0, null, null, null, null, false, null, null, null, 0.0f, null, null, null, translationResourceState, null, null, null, null, null, null, null, false, false, null, null, false, -1, 524271);
                        resourceUiState.emit(null, updatedUi);
                        if (becameReady) {
                            resourceViewModel.announce("Translation ready");
                        }
                    }
                }
                return vh2.a;
            default:
                SessionSnapshot snapshot = (SessionSnapshot) obj;
                // Only a busy snapshot touches busyState, and only to set it true.
                if (snapshot.busy) {
                    this.viewModel.busyState.emit(null, Boolean.TRUE);
                }
                // A snapshot not yet done, one that had an error, or one in an active phase claims
                // the gate for a document run, provided the gate is READY.
                if (!snapshot.done || snapshot.hadError || CollectionUtils3.setOf(SessionPhase.PREPARING, SessionPhase.READY, SessionPhase.LISTENING, SessionPhase.DRAINING, SessionPhase.CANCELLING).contains(snapshot.phase)) {
                    SessionGate runGate = this.viewModel.sessionState;
                    if (runGate.state == SessionStage.READY) {
                        SessionToken runToken;
                        // Claim the gate for this run only while it is still ready
                        synchronized (runGate) {
                            if (runGate.state != SessionStage.READY) {
                                runToken = null;
                            } else {
                                runToken = new SessionToken(runGate.nextTokenId++, SessionStage.RUNNING);
                                runGate.activeToken = runToken;
                                runGate.state = SessionStage.RUNNING;
                            }
                        }
                        // The run id is stored with the token so later snapshots can tell whether
                        // they belong to this run.
                        if (runToken != null) {
                            TranslationSessionViewModel runViewModel = this.viewModel;
                            runViewModel.documentSession = runToken;
                            runViewModel.documentRunId = snapshot.runId;
                        }
                    }
                }
                TranslationSessionViewModel snapshotViewModel = this.viewModel;
                SessionToken documentToken = snapshotViewModel.documentSession;
                // Computed once here and reused below, even after finishIfDone clears
                // documentSession.
                boolean ownsRun = documentToken != null && IdentityUtils.same(snapshot.runId, snapshotViewModel.documentRunId);
                // When the gate reports the run finished, the token and run id are dropped so the
                // next run can claim the gate.
                if (documentToken != null && ownsRun && this.viewModel.sessionState.finishIfDone(documentToken, snapshot.phase, snapshot.done, snapshot.hadError)) {
                    TranslationSessionViewModel finishedViewModel = this.viewModel;
                    finishedViewModel.documentSession = null;
                    finishedViewModel.documentRunId = null;
                }
                // The phase is read before syncSessionState so a change can be logged after the
                // new state is applied.
                SessionPhase currentPhase = ((MainUiState) this.viewModel.uiState.getValue()).sessionState;
                MainUiState currentUi = (MainUiState) this.viewModel.uiState.getValue();
                if (currentUi.documentTranslationInProgress && snapshot.stopPhase == StopPhase.GRACEFUL_DRAIN) {
                    String drainingRunId = snapshot.runId;
                    // During document translation, a graceful drain of a run other than the one
                    // already tracked starts tracking that run.
                    if (drainingRunId != null && !IdentityUtils.same(this.viewModel.pendingText, drainingRunId)) {
                        this.viewModel.trackRun(snapshot.runId);
                    }
                }
                boolean pendingRunActive = IdentityUtils.same(this.viewModel.pendingText, snapshot.runId) && !CollectionUtils3.setOf(SessionPhase.IDLE, SessionPhase.COMPLETED, SessionPhase.ERROR).contains(snapshot.phase);
                // Stop phase shown in the UI: a graceful drain of a run this view model does not
                // own becomes PROTECTED; with no stop in the snapshot, a tracked run still active
                // keeps a PROTECTED or GRACEFUL_DRAIN phase already shown as PROTECTED; otherwise
                // the snapshot's phase is used unchanged.
                StopPhase stopMode = (snapshot.stopPhase == StopPhase.GRACEFUL_DRAIN && !this.viewModel.isOwnRun(snapshot.runId)) ? StopPhase.GRACEFUL_DRAINING_PROTECTED : (snapshot.stopPhase != StopPhase.NONE || !pendingRunActive || !CollectionUtils3.setOf(StopPhase.GRACEFUL_DRAINING_PROTECTED, StopPhase.GRACEFUL_DRAIN).contains(currentUi.stopPhase)) ? (snapshot.stopPhase == StopPhase.GRACEFUL_DRAIN && this.viewModel.isOwnRun(snapshot.runId)) ? StopPhase.GRACEFUL_DRAIN : snapshot.stopPhase : StopPhase.GRACEFUL_DRAINING_PROTECTED;
                TranslationSessionViewModel stateViewModel = this.viewModel;
                SessionPhase sessionPhase = snapshot.phase;
                List<SegmentState> list = snapshot.segments;
                AudioLevel displayMode = snapshot.displayMode;
                ProcessingProgress processingProgress = snapshot.progress;
                String sessionId = snapshot.sessionId;
                // A snapshot without a session id falls back to the current target language.
                if (sessionId == null) {
                    sessionId = ((MainUiState) stateViewModel.uiState.getValue()).targetLanguage;
                }
                SessionPhase snapshotPhase = snapshot.phase;
                // Counts as capturing while listening, while draining after a graceful stop, or
                // when COMPLETED is reported but the run is neither done nor failed.
                boolean capturing = snapshotPhase == SessionPhase.LISTENING || (snapshotPhase == SessionPhase.DRAINING && snapshot.stopPhase == StopPhase.GRACEFUL_DRAIN) || (snapshotPhase == SessionPhase.COMPLETED && !snapshot.done && !snapshot.hadError);
                String message = snapshot.errorMessage;
                boolean done = snapshot.done;
                boolean hadError = snapshot.hadError;
                int endSilenceMs = snapshot.cancelledAsr;
                int maxSegmentMs = snapshot.cancelledTranslations;
                String runId = snapshot.runId;
                // The document-translation flag is cleared once the phase is IDLE, COMPLETED or
                // ERROR; otherwise the value currently in the UI is kept.
                stateViewModel.syncSessionState(MainUiState.copy$default(currentUi, null, null, sessionPhase, null, null, displayMode, null, null, 0L, 0L, list, processingProgress, sessionId, null, 0, capturing, done, hadError, stopMode, endSilenceMs, maxSegmentMs, runId, message, null, null, false, null, null, null, 0.0f, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, CollectionUtils3.setOf(SessionPhase.IDLE, SessionPhase.COMPLETED, SessionPhase.ERROR).contains(snapshot.phase) ? false : ((MainUiState) this.viewModel.uiState.getValue()).documentTranslationInProgress, -33452165, 458751));
                // Reached when this run owned the gate and it was released above, or when no
                // session was held at all; only a terminal phase ends the run.
                if (this.viewModel.documentSession == null && ownsRun) {
                    SessionPhase endedPhase = snapshot.phase;
                    if (CollectionUtils3.setOf(SessionPhase.IDLE, SessionPhase.COMPLETED, SessionPhase.ERROR).contains(endedPhase)) {
                        this.viewModel.finishRun(snapshot.runId);
                    }
                }
                TranslationSessionViewModel recordViewModel = this.viewModel;
                String pendingLanguage = recordViewModel.pendingAction;
                if (pendingLanguage != null) {
                    // A new pending language restarts the sequence, and Long.MIN_VALUE makes every
                    // record's position count as new.
                    if (!IdentityUtils.same(recordViewModel.lastEventNanos, pendingLanguage)) {
                        TranslationSessionViewModel resetViewModel = this.viewModel;
                        resetViewModel.lastEventNanos = pendingLanguage;
                        resetViewModel.lastDisplayedSequence = Long.MIN_VALUE;
                    }
                    List<SegmentState> resultEntries = snapshot.segments;
                    ArrayList records = new ArrayList();
                    for (SegmentState resultEntry : resultEntries) {
                        ArrayList entryRecords = new ArrayList();
                        // Each segment is probed once per bound language code, and codes with no
                        // match add nothing.
                        for (LanguageCode languageCode : (Iterable<LanguageCode>) resultEntry.bindings.keySet()) {
                            PositionedEntry findMatch = NodeInvalidator.findMatch(resultEntry, languageCode.code);
                            if (findMatch != null) {
                                entryRecords.add(findMatch);
                            }
                        }
                        ListUtils.addAllTo(entryRecords, records);
                    }
                    TranslationSessionViewModel filterViewModel = this.viewModel;
                    ArrayList newRecords = new ArrayList();
                    Iterator recordIterator = records.iterator();
                    while (recordIterator.hasNext()) {
                        Object next = recordIterator.next();
                        PositionedEntry translationRecord = (PositionedEntry) next;
                        // Keeps only records in the pending language that lie past the last
                        // displayed position, e.g. with last 5 and positions 3, 6 and 8, only 6
                        // and 8 remain.
                        if (IdentityUtils.same(translationRecord.languageTag, pendingLanguage) && translationRecord.position > filterViewModel.lastDisplayedSequence) {
                            newRecords.add(next);
                        }
                    }
                    // Sorted with the key-12 comparator so records reach the recorder in a stable
                    // order.
                    Iterable sortedRecords = CollectionUtils.sortedWith(newRecords, new SortKeyComparator((byte) 12));
                    TranslationSessionViewModel displayViewModel = this.viewModel;
                    for (PositionedEntry record : (Iterable<PositionedEntry>) sortedRecords) {
                        DisplayReceiptRecorder recorder = displayViewModel.eventRecorder;
                        synchronized (recorder) {
                            // Switching languages first removes everything the recorder held for
                            // the previous language.
                            if (!IdentityUtils.same((String) recorder.delegate, record.languageTag)) {
                                String previousLanguage = (String) recorder.delegate;
                                if (previousLanguage != null) {
                                    recorder.removeByRunId(previousLanguage);
                                }
                                recorder.delegate = record.languageTag;
                            }
                            // A record already observed or already pending is not queued again,
                            // which makes repeated snapshots idempotent.
                            if (!((LinkedHashSet) recorder.observers).contains(record.recordKey())
                                    && !((LinkedHashMap) recorder.pendingRecords).containsKey(record.recordKey())) {
                                // The pending buffer holds at most 256 records; the oldest one is dropped and reported
                                if (((LinkedHashMap) recorder.pendingRecords).size() == 256) {
                                    // Insertion order makes the first entry the oldest; it is
                                    // removed by its own record key before being reported.
                                    Object oldest = ((Map.Entry) ((LinkedHashMap) recorder.pendingRecords).entrySet().iterator()
                                            .next()).getValue();
                                    PositionedEntry evicted = (PositionedEntry) oldest;
                                    ((LinkedHashMap) recorder.pendingRecords).remove(evicted.recordKey());
                                    recorder.report(evicted, "Translation display unobserved", null);
                                }
                                ((LinkedHashMap) recorder.pendingRecords).put(record.recordKey(), record);
                            }
                        }
                        // Advances even for records that were skipped as duplicates, so they are
                        // not reconsidered on the next snapshot.
                        displayViewModel.lastDisplayedSequence = record.position;
                    }
                }
                SessionPhase newPhase = snapshot.phase;
                // Logged only on an actual phase change, compared with the phase read before this
                // snapshot was applied.
                if (currentPhase != newPhase) {
                    EventLogger.record(this.viewModel.runtimeEventLog, new RuntimeEvent(EventCategory.SESSION, "Session state changed", Collections.singletonMap("state", newPhase.name()), 8));
                }
                // Live-recognition text is mirrored into the document only while the user is
                // neither editing it nor holding unsaved edits, so user changes are not
                // overwritten.
                if (((MainUiState) this.viewModel.uiState.getValue()).originalDocumentSource == DocumentSource.LIVE_ASR && !((MainUiState) this.viewModel.uiState.getValue()).editingOriginal && !((MainUiState) this.viewModel.uiState.getValue()).originalEditedDirty) {
                    StateFlow2 liveUiState = this.viewModel.state;
                    MainUiState liveUi = (MainUiState) liveUiState.getValue();
                    List<SegmentState> liveEntries = snapshot.segments;
                    ArrayList entryIds = new ArrayList(CollectionUtils2.sizeOf(liveEntries));
                    for (SegmentState liveEntry : liveEntries) {
                        entryIds.add(liveEntry.getId());
                    }
                    liveUiState.emit(null, MainUiState.copy$default(liveUi, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false, false, null, 0, 0, null, null, null, null, false, null, null, null, 0.0f, null, null, null, null, null, null, null, null, TelemetryLevel.fromList(entryIds), null, null, false, false, null, null, false, -1, 523775));
                }
                // Run timing is tracked only once a start time exists; an active phase marks
                // timing as running.
                if (this.viewModel.runStartNanos != null) {
                    SessionPhase activePhase = snapshot.phase;
                    if (CollectionUtils3.setOf(SessionPhase.PREPARING, SessionPhase.READY, SessionPhase.LISTENING, SessionPhase.DRAINING, SessionPhase.CANCELLING).contains(activePhase)) {
                        this.viewModel.runTimingActive = true;
                    } else if (ownsRun) {
                        TranslationSessionViewModel endViewModel = this.viewModel;
                        // The run end is logged only by the owning handler, after the gate was
                        // released and returned to READY, and only for a terminal phase.
                        if (endViewModel.documentSession == null && endViewModel.sessionState.state == SessionStage.READY) {
                            SessionPhase finalPhase = snapshot.phase;
                            if (CollectionUtils3.setOf(SessionPhase.IDLE, SessionPhase.COMPLETED, SessionPhase.ERROR).contains(finalPhase)) {
                                TranslationSessionViewModel clearViewModel = this.viewModel;
                                String pendingRunLanguage = clearViewModel.pendingAction;
                                if (pendingRunLanguage != null) {
                                    DisplayReceiptRecorder componentContainer = clearViewModel.eventRecorder;
                                    synchronized (componentContainer) {
                                        // The recorder is cleared only if it still tracks the
                                        // pending language, which leaves another language's
                                        // records in place.
                                        if (IdentityUtils.same((String) componentContainer.delegate, pendingRunLanguage)) {
                                            componentContainer.removeByRunId(pendingRunLanguage);
                                            componentContainer.delegate = null;
                                            ((LinkedHashSet) componentContainer.observers).clear();
                                        }
                                    }
                                }
                                this.viewModel.logRunEnd(snapshot.phase, snapshot.segments.size(), snapshot.elapsed);
                            }
                        }
                    }
                }
                return vh2.a;
        }
    }
}
