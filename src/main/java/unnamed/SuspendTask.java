/*
 * One coroutine class whose tag byte picks the body that invokeSuspend runs: eleven numbered tags
 * plus a default branch, which create labels 11. combine is the entry point. It casts its first
 * argument, asks create for a fresh instance with the same tag and payload, and runs that
 * instance's invokeSuspend with Unit, so each body completes without suspending. For most tags
 * create passes the argument on as state, while tags 5, 9 and the default copy this object's own
 * state instead. payload is fixed per instance, and state is where each body reads its input from.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SuspendTask extends ContinuationImpl2 implements BinaryFunction {
    /**
     * Selects the body in invokeSuspend and the casts in combine and create; any value outside 0
     * to 10 runs the default emitter branch.
     */
    public final byte tag;
    /**
     * Left null by the three-argument constructor until create assigns it; its type depends on
     * tag.
     */
    public Object state;
    public final Object payload;

    /**
     * Used by create for tags 5, 9 and the default, where state comes from the creating instance
     * rather than from combine's argument.
     */
    public SuspendTask(Object state, Object payload, Continuation completion, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.state = state;
        this.payload = payload;
    }

    @Override // unnamed.BaseCoroutine
    public final Object invokeSuspend(Object result) {
        byte kind = this.tag;
        Unit outcome = Unit.INSTANCE;
        boolean packed = false;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.state;
                ResultUtils.throwOnFailure(result);
                // Deletes two debug directories under the app files directory; each delete has its
                // own try, so a failure on the first still lets the second run.
                Iterable names = CollectionsKt.listOf(new String[] { "debug-traces", "debug-segment-audio" });
                LiveTranslationRuntime runtime = (LiveTranslationRuntime) payload;
                Iterator<String> it = names.iterator();
                while (it.hasNext()) {
                    String it2 = it.next();
                    try {
                        kotlin.io.FilesKt.deleteRecursively(new File(runtime.context.getFilesDir(), it2));
                    } catch (Throwable th) {
                        // best-effort cleanup, failures are ignored
                    }
                }
                return outcome;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                HandleSlot slot = (HandleSlot) payload;
                // Takes the previous job out of the slot, leaving the slot null, and hands that
                // job to the new LaunchBlock.
                Job lifecycleHandle = (Job) slot.ref.getAndSet(null);
                AtomicReference atomicReference = slot.ref;
                LaunchBlock launchBlock = new LaunchBlock(lifecycleHandle, slot, null, (byte) 1);
                Job job = ContextSwitch.launch(coroutineScope, null, null, launchBlock, 3);
                // Stores the new job only while the slot is still empty. If another caller filled
                // it first, the loop exits and the result is false, and the launched job is not
                // cancelled here.
                do {
                    if (atomicReference.compareAndSet(null, job)) {
                        packed = true;
                        break;
                    }
                } while (atomicReference.get() == null);
                return Boolean.valueOf(packed);
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                LoadResult current = (LoadResult) this.state;
                if (current instanceof FetchResult) {
                    long currentVersion = current.version;
                    LoadResult requestIntent = (LoadResult) payload;
                    // True only for a FetchResult whose version is at most the request's: current
                    // 4 against request 5 gives true, and against request 3 gives false. Any other
                    // LoadResult type gives false.
                    if (currentVersion <= requestIntent.version) {
                        packed = true;
                    }
                }
                return Boolean.valueOf(packed);
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                StateSnapshot state = (StateSnapshot) this.state;
                ((Function1) payload).invoke(state);
                return outcome;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope lifecycleScope = (CoroutineScope) this.state;
                LifecycleJobObserver launchIntent = (LifecycleJobObserver) payload;
                EventResponse eventResponse = launchIntent.lifecycle;
                // Registers the observer when the lifecycle is at or past INITIALIZED in
                // LifecycleState order; below that, the scope's job is cancelled instead.
                if (eventResponse.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    eventResponse.addObserver(launchIntent);
                } else {
                    Checks.cancelJob(lifecycleScope.getCoroutineContext(), null);
                }
                return outcome;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                // False when there is no saved-text store or when deleteText returns false.
                SavedTextStore playbackIntent = ((TranslationSessionViewModel) this.state).getSavedTextStore();
                if (playbackIntent != null) {
                    DocumentSelection it3 = (DocumentSelection) payload;
                    if (playbackIntent.deleteText(it3.mode, it3.documentId)) {
                        packed = true;
                    }
                }
                return Boolean.valueOf(packed);
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope2 = (CoroutineScope) this.state;
                throw null;
            }
            case 7: {
                List outcomeFromResult = (List) this.state;
                ResultUtils.throwOnFailure(result);
                AppLogEntry exportEntry = (AppLogEntry) payload;
                // An empty list skips the scan and yields false.
                if (outcomeFromResult == null || !outcomeFromResult.isEmpty()) {
                    for (Object element : outcomeFromResult) {
                        AppLogEntry appLogEntry6 = (AppLogEntry) element;
                        // Looks for a live-run end entry marked COMPLETED and logged at or after
                        // the payload entry's time; the first match ends the scan with true.
                        if (IdentityUtils.equal(appLogEntry6.tag, "RUN") && StringUtil.startsWith(appLogEntry6.message, "RUN_END operation=live ", false) && StringSlices.contains(appLogEntry6.message, "state=COMPLETED ", false) && appLogEntry6.timestampEpochMs >= exportEntry.timestampEpochMs) {
                            packed = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(packed);
            }
            case 8: {
                MainUiState state2 = (MainUiState) this.state;
                ResultUtils.throwOnFailure(result);
                // True when the UI state belongs to another operation, or to this one once it is
                // READY with the session COMPLETED; a matching id in any other state gives false.
                return Boolean.valueOf(!IdentityUtils.equal(state2.operationIdentity, (String) payload) || state2.operationState == OperationState.READY && state2.sessionState == SessionPhase.COMPLETED);
            }
            // Decides whether to ask for a review. Each failed check breaks out of the labelled
            // block with false. Any exception, such as getPackageInfo failing, becomes a Failure,
            // which also yields false.
            case 9: {
                ResultUtils.throwOnFailure(result);
                Context context2 = (Context) this.state;
                long since = ((AppLogEntry) payload).timestampEpochMs;
                eligibility: {
                    Object failure;
                    try {
                        // now is read once and reused for the 30-day window below, which is
                        // 2592000000 ms.
                        long now = System.currentTimeMillis();
                        // not within seven days of the install
                        if (now - context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).firstInstallTime < 604800000L) {
                            break eligibility;
                        }
                        // Only log files whose name starts with issues- are read, decoded as UTF-8
                        // and split into lines.
                        Iterable logFiles = AppLogger.snapshotLogs(AppLogger.INSTANCE);
                        ArrayList issueFiles = new ArrayList<>();
                        for (Object element : logFiles) {
                            if (StringUtil.startsWith(((LogFile) element).name, "issues-", false)) {
                                issueFiles.add(element);
                            }
                        }
                        ArrayList entries = new ArrayList<>();
                        int fileCount = issueFiles.size();
                        for (int i = 0; i < fileCount; i++) {
                            LogFile logFile = (LogFile) issueFiles.get(i);
                            String text = new String(logFile.data, kotlin.text.Charsets.UTF_8);
                            // Each line goes through LogLineParser.parse, and lines it returns
                            // null for are dropped, so entries holds only the parsed lines from
                            // all issue files.
                            SequencesKt.toCollection(SequencesKt.filterNotNull(SequencesKt.map(StringsKt.lineSequence(text),
                                    new ParserReference(1, LogLineParser.INSTANCE, LogLineParser.class, "parse",
                                    "parse(Ljava/lang/String;)Lcom/brirobex/livoce/logging/AppLogEntry;", 0,
                                    (byte) 7))), entries);
                        }
                        int entryCount = entries.size();
                        // a review was already requested
                        for (int i = 0; i < entryCount; i++) {
                            AppLogEntry entry = (AppLogEntry) entries.get(i);
                            if (IdentityUtils.equal(entry.tag, "Review") && IdentityUtils.equal(entry.message, "review_request_attempted")) {
                                break eligibility;
                            }
                        }
                        // warnings or errors within the last 30 days
                        for (int i = 0; i < entryCount; i++) {
                            AppLogEntry entry = (AppLogEntry) entries.get(i);
                            LogLevel level = entry.level;
                            if ((level == LogLevel.WARN || level == LogLevel.ERROR) && entry.timestampEpochMs >= now - 2592000000L) {
                                break eligibility;
                            }
                        }
                        // Collects every live-run end entry regardless of its state; the list
                        // feeds both the latest-run check and the date count.
                        ArrayList runEnds = new ArrayList<>();
                        for (int i = 0; i < entryCount; i++) {
                            AppLogEntry entry = (AppLogEntry) entries.get(i);
                            if (IdentityUtils.equal(entry.tag, "RUN") && StringUtil.startsWith(entry.message, "RUN_END operation=live ", false)) {
                                runEnds.add(entry);
                            }
                        }
                        // Picks the entry with the largest timestamp. On a tie the earlier one in
                        // list order is kept, and if there are no run ends it stays null.
                        AppLogEntry runEnd = null;
                        Iterator iterator = runEnds.iterator();
                        if (iterator.hasNext()) {
                            runEnd = (AppLogEntry) iterator.next();
                            while (iterator.hasNext()) {
                                AppLogEntry candidate = (AppLogEntry) iterator.next();
                                if (runEnd.timestampEpochMs < candidate.timestampEpochMs) {
                                    runEnd = candidate;
                                }
                            }
                        }
                        // The latest run must not be older than the payload entry's timestamp.
                        if (runEnd == null || runEnd.timestampEpochMs < since) {
                            break eligibility;
                        }
                        // Reads the text after totalMs= up to the next space: ...state=COMPLETED
                        // totalMs=720000 x gives 720000, which passes the ten-minute bar of 600000
                        // ms.
                        Number totalMs = StringUtil.parseNumber(StringSlices.substringBefore(StringSlices.valueAfter(runEnd.message, "totalMs=", ""), ' '));
                        // the latest live run lasted at least ten minutes
                        if (totalMs == null || totalMs.longValue() < 600000L) {
                            break eligibility;
                        }
                        // Dates use the US locale and the formatter's default time zone, so two
                        // runs on the same local day count once.
                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        ArrayList runDates = new ArrayList<>(runEnds.size());
                        int runCount = runEnds.size();
                        for (int i = 0; i < runCount; i++) {
                            AppLogEntry entry = (AppLogEntry) runEnds.get(i);
                            runDates.add(formatter.format(new Date(entry.timestampEpochMs)));
                        }
                        // Requires live runs on at least five distinct days: ten runs over four
                        // days gives false, and one run on each of five days gives true.
                        failure = Boolean.valueOf(CollectionsKt.distinct(CollectionsKt.toMutableSet(runDates)).size() >= 5);
                    } catch (Throwable throwable) {
                        failure = new Failure(throwable);
                    }
                    // A Failure maps to false; otherwise the computed Boolean is used.
                    packed = (Boolean) (failure instanceof Failure ? Boolean.FALSE : failure);
                }
                return Boolean.valueOf(packed);
            }
            // Returns true when any requested name is missing from the preference keys: with keys
            // a and b, the payload {a, c} gives true and {a} gives false.
            case 10: {
                ResultUtils.throwOnFailure(result);
                Iterable keys = ((PreferencesSnapshot) this.state).asMap().keySet();
                ArrayList keyNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (Object key : keys) {
                    keyNames.add(((NamedEntry) key).name);
                }
                Set slots3 = (Set) payload;
                // The shared registry set is checked by identity and always counts as having
                // missing keys, without its contents being examined.
                if (slots3 == SharedSetHolder.registry) {
                    return Boolean.valueOf(true);
                } else if (slots3 instanceof Collection && ((Collection) slots3).isEmpty()) {
                    return Boolean.valueOf(packed);
                } else {
                    Iterator it15 = slots3.iterator();
                    while (it15.hasNext()) {
                        String slot2 = (String) it15.next();
                        if (!keyNames.contains(slot2)) {
                            return Boolean.valueOf(true);
                        }
                    }
                    return Boolean.valueOf(packed);
                }
            }
            // Tag 11 and any other unmatched value forward the completion's value to the emitter's
            // source.
            default: {
                ResultUtils.throwOnFailure(result);
                ((BorrowEmitter) this.state).source.emit(((Completion) payload).value);
                return outcome;
            }
        }
    }

    /**
     * Runs the body synchronously: create builds a fresh task from the first argument and the
     * continuation, and its invokeSuspend gets Unit as the result. Tags 0, 3, 4 and the default
     * return Unit whatever the body returns; the other tags return the body's value.
     */
    @Override // unnamed.BinaryFunction
	public final Object combine(Object p0, Object p1) {
		byte value = this.tag;
		Unit unit = Unit.INSTANCE;
		Continuation continuation2 = (Continuation) p1;
		switch (value) {
		case 0:
			CoroutineScope p02 = (CoroutineScope) p0;
			((SuspendTask) create(continuation2, p02)).invokeSuspend(unit);
			return unit;
		case 1:
			CoroutineScope p03 = (CoroutineScope) p0;
			return (((SuspendTask) create(continuation2, p03)).invokeSuspend(unit));
		case 2:
			LoadResult p04 = (LoadResult) p0;
			return (((SuspendTask) create(continuation2 , p04)).invokeSuspend(unit));
		case 3:
			StateSnapshot p06 = (StateSnapshot) p0;
			((SuspendTask) create(continuation2, p06)).invokeSuspend(unit);
			return unit;
		case 4:
			CoroutineScope p07 = (CoroutineScope) p0;
			((SuspendTask) create(continuation2, p07)).invokeSuspend(unit);
			return unit;
		case 5:
			CoroutineScope p08 = (CoroutineScope) p0;
			return (((SuspendTask) create(continuation2, p08)).invokeSuspend(unit));
		case 6:
			CoroutineScope p010 = (CoroutineScope) p0;
			((SuspendTask) create(continuation2, p010)).invokeSuspend(unit);
			throw null;
		case 7:
			List p011 = (List) p0;
			return (((SuspendTask) create(continuation2, p011)).invokeSuspend(unit));
		case 8:
			MainUiState p012 = (MainUiState) p0;
			return (((SuspendTask) create(continuation2, p012)).invokeSuspend(unit));
		case 9:
			CoroutineScope p013 = (CoroutineScope) p0;
			return (((SuspendTask) create(continuation2, p013)).invokeSuspend(unit));
		case 10:
			StateSnapshot p015 = (StateSnapshot) p0;
			return (((SuspendTask) create(continuation2, p015)).invokeSuspend(unit));
		}
		CoroutineScope p05 = (CoroutineScope) p0;
		((SuspendTask) create(continuation2, p05)).invokeSuspend(unit);
		return unit;
	}

	/**
	 * Copies tag and payload into a new task; for tags 5, 9 and the default the new task takes
	 * this object's state and ignores p1.
	 */
	@Override // unnamed.ContinuationImpl2
	public final Continuation create(Continuation p0, Object p1) {
		byte value = this.tag;
		Object s = this.payload;
		switch (value) {
		case 0:
			SuspendTask cleanupDebugArtifactsCopy = new SuspendTask(s, p0, (byte) 0);
			cleanupDebugArtifactsCopy.state = (Object) p1;
			return cleanupDebugArtifactsCopy;
		case 1:
			SuspendTask see = new SuspendTask(s, p0, (byte) 1);
			see.state = (Object) p1;
			return see;
		case 2:
			SuspendTask shouldIgnore = new SuspendTask(s, p0, (byte) 2);
			shouldIgnore.state = (Object) p1;
			return shouldIgnore;
		case 3:
			SuspendTask updateStateOfNotHoisted = new SuspendTask(s, p0, (byte) 3);
			updateStateOfNotHoisted.state = (Object) p1;
			return updateStateOfNotHoisted;
		case 4:
			SuspendTask see2 = new SuspendTask(s, p0, (byte) 4);
			see2.state = (Object) p1;
			return see2;
		case 5:
			SuspendTask deleteTask = new SuspendTask((TranslationSessionViewModel) this.state, (DocumentSelection) s, p0, (byte) 5);
			return deleteTask;
		case 6:
			SuspendTask pendingTaskCopy = new SuspendTask(s, p0, (byte) 6);
			pendingTaskCopy.state = (Object) p1;
			return pendingTaskCopy;
		case 7:
			SuspendTask completedRunCheck = new SuspendTask(s, p0, (byte) 7);
			completedRunCheck.state = (Object) p1;
			return completedRunCheck;
		case 8:
			SuspendTask invokeMainUiStateCopy = new SuspendTask(s, p0, (byte) 8);
			invokeMainUiStateCopy.state = (Object) p1;
			return invokeMainUiStateCopy;
		case 9:
			SuspendTask shouldApplyAfterInstallBoolean = new SuspendTask((Context) this.state, (AppLogEntry) s, p0, (byte) 9);
			return shouldApplyAfterInstallBoolean;
		case 10:
			SuspendTask missingKeyCheck = new SuspendTask(s, p0, (byte) 10);
			missingKeyCheck.state = (Object) p1;
			return missingKeyCheck;
		}
		SuspendTask shouldIgnore2 = new SuspendTask((BorrowEmitter) this.state, (Completion) s, p0, (byte) 11);
		return shouldIgnore2;
	}

    /**
     * Leaves state unset; create fills it right after construction for the tags that use p1.
     */
    public SuspendTask(Object payload, Continuation completion, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.payload = payload;
    }
}
