/*
 * Sits between runtime event producers and an EventLogStore, and filters, enriches and aggregates
 * events for each run before passing them on. onEvent drops the listed actions and absorbs
 * no-speech and tail-silence events into fields. Every other event is forwarded with a runId
 * attached. Counters reset on "Run diagnostics" and are emitted as a summary on "Run ended". App
 * log entries bypass all of this and go straight to the sink.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class RunDiagnosticsTracker implements EventLogger {

    public final EventLogStore sink;
    public final CoroutineScope scope;
    /**
     * Actions in this set are swallowed by onEvent: they are neither counted nor forwarded.
     */
    public static final Set knownEvents = CollectionUtils3.setOf("Preparing translator adapter", "Translator adapter ready", "Session state changed", "Stop button pressed", "No-speech timeout started", "No-speech timeout reset", "ASR final segment", "Final translation", "Model segment processed", "Completed", "Original document deleted", "Translation document deleted", "Document retranslation started", "Original document edited", "Run requested");

    /**
     * Set by the "Run diagnostics" event and added to forwarded events that lack their own runId.
     * It is cleared only after "Run ended" or "Run start failed" has been forwarded.
     */
    public String runId;
    /**
     * Holds the sink's droppedCount snapshot at run start, not a clock time; the run-end summary
     * reports the difference as diagnosticsDropped.
     */
    public long runStartTime;
    /**
     * Follows the last App background or foreground event and is used only to choose "lifecycle"
     * over "user" as a default stop reason.
     */
    public boolean inBackground;
    public int silenceCuts;
    public int forcedCuts;
    public int finishCuts;
    public int asrFailures;
    public int translationFailures;
    /**
     * Sum of the gapMs values from segment cuts plus every tail gap seen since the last reset.
     */
    public long gapMs;
    public int tailGapRms;
    public long tailGapMs;
    /**
     * Holds the timeoutMs and actualMs details of a no-speech auto-stop until the next "Stop
     * requested" merges them in and empties it again.
     */
    public Map extras;
    public boolean noSpeechAutoStop;


    public RunDiagnosticsTracker(EventLogStore sink) {
        this.sink = sink;
        this.scope = sink.scope;
        this.extras = EventKind.EMPTY_MAP;
    }

    @Override
    public final void forward(AppLogEntry event) {
        this.sink.forward(event);
    }

    @Override
    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public final void onEvent(RuntimeEvent event) {
        // Every per-run field is read and written under this lock. droppedCount is read under a
        // nested sink lock, so the lock order is this, then sink.
        synchronized (this) {
            Map output;
            boolean contains = knownEvents.contains(event.action);
            if (contains) {
                return;
            } else if (IdentityUtils.isSame(event.action, "No-speech auto-stop triggered")) {
                Map<String, String> details = event.details;
                Set<String> keys = CollectionUtils3.setOf(new String[]{"timeoutMs", "actualMs"});
                Map<String, String> result = new LinkedHashMap<>();
                for (Map.Entry<String, String> mapEntry : details.entrySet()) {
                    if (keys.contains(mapEntry.getKey())) {
                        result.put(mapEntry.getKey(), mapEntry.getValue());
                    }
                }
                this.extras = result;
                this.noSpeechAutoStop = true;
            } else {
                long tailDuration = 0L;
                // Tail silence is folded into tailGapMs, tailGapRms and the running gapMs total,
                // then returned without forwarding; a missing or non-numeric value counts as 0.
                if (IdentityUtils.isSame(event.action, "Terminal unassigned silence")) {
                    String detail = (String) event.details.get("tailGapMs");
                    if (detail != null) {
                        Long parsedTail = StringUtil.parseLong(detail);
                        if (parsedTail != null) {
                            tailDuration = parsedTail;
                        }
                    }
                    this.tailGapMs = tailDuration;
                    String rmsDetail = (String) event.details.get("tailGapRms");
                    int sample = 0;
                    if (rmsDetail != null) {
                        RadixUtil.checkRadix(10);
                        // Base-10 int parse; stays null when the text is malformed or out of range
                        Integer tailSample = null;
                        int length = rmsDetail.length();
                        if (length != 0) {
                            char first = rmsDetail.charAt(0);
                            int index = 1;
                            boolean negative = false;
                            boolean valid = true;
                            // limit is the most negative value the accumulator may reach:
                            // -Integer.MAX_VALUE for unsigned or "+" text, and Integer.MIN_VALUE
                            // for negative text.
                            int limit = -Integer.MAX_VALUE;
                            // A first char below '0' must be a sign followed by at least one more
                            // char, so a lone "+" or "-" or any other symbol is rejected.
                            // Otherwise digits start at index 0.
                            if (IdentityUtils.compare(first, 48) < 0) {
                                if (length == 1) {
                                    valid = false;
                                } else if (first == '-') {
                                    negative = true;
                                    limit = Integer.MIN_VALUE;
                                } else if (first != '+') {
                                    valid = false;
                                }
                            } else {
                                index = 0;
                            }
                            if (valid) {
                                // Accumulated as a negative number to cover Integer.MIN_VALUE
                                int value = 0;
                                // A cheap first bound: only once value falls below it is the exact
                                // limit / 10 computed, and falling below that as well means
                                // multiplying by 10 would overflow.
                                int limitBeforeMul = -59652323;
                                for (; index < length; index++) {
                                    int digit = Character.digit((int) rmsDetail.charAt(index), 10);
                                    if (digit < 0) {
                                        valid = false;
                                        break;
                                    }
                                    if (value < limitBeforeMul) {
                                        if (limitBeforeMul != -59652323) {
                                            valid = false;
                                            break;
                                        }
                                        limitBeforeMul = limit / 10;
                                        if (value < limitBeforeMul) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                    value *= 10;
                                    // Example "2147483648": after the last multiply value is
                                    // -2147483640, while limit + 8 is -2147483639, so the text is
                                    // rejected and tailGapRms becomes 0.
                                    if (value < limit + digit) {
                                        valid = false;
                                        break;
                                    }
                                    value -= digit;
                                }
                                if (valid) {
                                    // Example: "-42" accumulates -42 and keeps it, while "42"
                                    // accumulates -42 and is negated to 42.
                                    tailSample = negative ? value : -value;
                                }
                            }
                        }
                        if (tailSample != null) {
                            sample = tailSample;
                        }
                    }
                    this.tailGapRms = sample;
                    // Tail gaps count toward the run's gapMs total as well as being kept on their
                    // own.
                    this.gapMs += this.tailGapMs;
                    return;
                }
                // Starting a run resets every counter. The event then continues below and is
                // forwarded like any other.
                if (IdentityUtils.isSame(event.action, "Run diagnostics")) {
                    this.runId = (String) event.details.get("runId");
                    this.silenceCuts = 0;
                    this.forcedCuts = 0;
                    this.finishCuts = 0;
                    this.asrFailures = 0;
                    this.translationFailures = 0;
                    this.gapMs = 0L;
                    this.tailGapMs = 0L;
                    this.tailGapRms = 0;
                    this.noSpeechAutoStop = false;
                    synchronized (this.sink) {
                        this.runStartTime = this.sink.droppedCount;
                    }
                }

                // Reason fallback order: an explicit reason detail, then "no_speech" if auto-stop
                // extras are pending, then "lifecycle" while in the background, else "user".
                if (IdentityUtils.isSame(event.action, "Stop requested")) {
                    String stopReason = (String) event.details.get("reason");
                    if (stopReason == null) {
                        if (!this.extras.isEmpty()) {
                            stopReason = "no_speech";
                        } else {
                            stopReason = this.inBackground ? "lifecycle" : "user";
                        }
                    }
                    Map merged = p01.N(event.details, this.extras);
                    if (merged.isEmpty()) {
                        output = Collections.singletonMap("reason", stopReason);
                    } else {
                        LinkedHashMap<String, String> mutable = new LinkedHashMap<>(merged);
                        // The chosen reason is written last, so it replaces any reason key that
                        // came out of the merge.
                        mutable.put("reason", stopReason);
                        output = mutable;
                    }

                    // The first stop request consumes the extras, so a later stop without a reason
                    // falls back to "lifecycle" or "user".
                    this.extras = EventKind.EMPTY_MAP;
                } else {
                    output = event.details;
                }

                if (IdentityUtils.isSame(event.action, "Segment cut")) {
                    String cutReason = (String) event.details.get("cutReason");
                    if (cutReason != null) {
                        // An unrecognized cut reason is still forwarded and still adds its gap,
                        // but no cut counter changes.
                        switch (cutReason) {
                        case "sil":
                            this.silenceCuts++;
                            break;
                        case "max":
                            this.forcedCuts++;
                            break;
                        case "fin":
                            this.finishCuts++;
                            break;
                        }
                    }

                    long durationSoFar = this.gapMs;
                    String detail = (String) event.details.get("gapMs");
                    Long gapAdded = detail != null ? StringUtil.parseLong(detail) : null;
                    // An absent or unparseable gapMs adds 0.
                    this.gapMs = durationSoFar + ((gapAdded != null) ? gapAdded : 0L);
                }

                if (IdentityUtils.isSame(event.action, "ASR segment failure")) {
                    this.asrFailures++;
                }

                if (IdentityUtils.isSame(event.action, "Translation failed")) {
                    this.translationFailures++;
                }

                boolean runEnded = IdentityUtils.isSame(event.action, "Run ended");

                Map summary = EventKind.EMPTY_MAP;
                // Only the run-end event carries the ten-field summary, with every value rendered
                // as a string.
                if (runEnded) {
                    Pair[] items = new Pair[10];
                    items[0] = new Pair("silenceCuts", String.valueOf(this.silenceCuts));
                    items[1] = new Pair("forcedCuts", String.valueOf(this.forcedCuts));
                    items[2] = new Pair("finishCuts", String.valueOf(this.finishCuts));
                    items[3] = new Pair("asrFailures", String.valueOf(this.asrFailures));
                    items[4] = new Pair("translationFailures", String.valueOf(this.translationFailures));
                    long nowMs;
                    synchronized (this.sink) {
                        nowMs = this.sink.droppedCount;
                    }
                    long elapsed = nowMs - this.runStartTime;
                    // A start snapshot larger than the current count yields 0 rather than a
                    // negative figure.
                    if (elapsed < 0L) {
                        elapsed = 0L;
                    }
                    items[5] = new Pair("noSpeechAutoStop", String.valueOf(this.noSpeechAutoStop));
                    items[6] = new Pair("gapMs", String.valueOf(this.gapMs));
                    items[7] = new Pair("tailGapMs", String.valueOf(this.tailGapMs));
                    items[8] = new Pair("tailGapRms", String.valueOf(this.tailGapRms));
                    items[9] = new Pair("diagnosticsDropped", String.valueOf(elapsed));
                    summary = p01.M(items);
                }

                Map runIdExtra;
                // A runId already present in the event's details is kept instead of the tracked
                // one.
                if (!output.containsKey("runId") && this.runId != null) {
                    runIdExtra = Collections.singletonMap("runId", this.runId);
                } else {
                    runIdExtra = EventKind.EMPTY_MAP;
                }
                RuntimeEvent enriched = RuntimeEvent.copy(event, null, p01.N(p01.N(output, summary), runIdExtra), 11);
                this.sink.onEvent(SessionLogSanitizer.sanitizeEvent(enriched));

                // Updated after forwarding; the next "Stop requested" without a reason reads this
                // flag.
                if (IdentityUtils.isSame(event.action, "App background")) {
                    this.inBackground = true;
                }
                if (IdentityUtils.isSame(event.action, "App foreground")) {
                    this.inBackground = false;
                }
                // Cleared after forwarding, so the ending event still gets the runId, and events
                // between runs are forwarded without one.
                if (runEnded || IdentityUtils.isSame(event.action, "Run start failed")) {
                    this.runId = null;
                }
            }
        }
    }

    /** OfflineEngine's routing events go through the same path as every other runtime event. */
    public final void record(RuntimeEvent event) {
        onEvent(event);
    }
}
