/*
 * Filters a runtime diagnostic event before it is kept. The event's action title survives only if
 * it is an exact key of CATEGORY_TAGS; otherwise a generic error or warning title is substituted,
 * or the event is reduced to a bare "Runtime event". Each detail attribute survives only if its
 * key is in ALLOWED_KEYS and its value passes a length cap, a control-character scan and a shape
 * check chosen by key. Both tables are filled by the static initializer when the class
 * initializes, so they are ready before sanitizeEvent first reads them. The result is built with
 * RuntimeEvent.copy from the original event.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Acts as a holder for static tables and one static method; nothing here reads or writes instance
 * state.
 */
public abstract class SessionLogSanitizer {
   /**
    * Maps each accepted event title to a short tag, but sanitizeEvent consults only the keys.
    * Adding an exact, case-sensitive title here is what lets events with that title keep it. The
    * fallback titles are keys too, so an already sanitized event keeps its title if passed through
    * again.
    */
   public static final Map CATEGORY_TAGS;
   /**
    * Attribute keys that may survive sanitizing; any other key is dropped before its value is
    * examined. A listed key with no case in the switch below falls to the default rule.
    */
   public static final Set ALLOWED_KEYS;

   // Keeps only known event titles and allow-listed attributes whose values match the expected shape for their key
   public static final RuntimeEvent sanitizeEvent(final RuntimeEvent event) {
      // The lookup is an exact string match against CATEGORY_TAGS keys, so "listening" in
      // lowercase counts as unknown and is replaced. A null action is also unknown, because the
      // table has no null key.
      String title = event.action;
      if (!CATEGORY_TAGS.containsKey(title)) {
         title = null;
      }
      // Unknown titles are replaced by a generic one chosen from the severity and category
      if (title == null) {
         Severity severity = event.level;
         // Error takes priority over warning: an event with level ERROR, or in the ERROR category
         // at any level, becomes "Runtime error reported". For example, a WARNING-level event in
         // category ERROR gets the error title.
         if (severity != Severity.ERROR && event.category != EventCategory.ERROR) {
            if (severity != Severity.WARNING) {
               // Only unknown events that are neither errors nor warnings return here. This skips
               // the attribute filter entirely and passes EventKind.EMPTY where the filtered
               // attribute map otherwise goes.
               return RuntimeEvent.copy(event, "Runtime event", EventKind.EMPTY, 9);
            }
            // Unknown warnings continue through the attribute filter below, just like events whose
            // title was already known.
            title = "Runtime warning";
         } else {
            title = "Runtime error reported";
         }
      }
      Map attributes = event.details;
      ArrayList kept = new ArrayList();
      for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
         // Keys and values are cast to String, so a non-String entry throws ClassCastException
         // here rather than being skipped.
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         // The key must be allow-listed before its value is checked. The 100-character cap applies
         // to every key, so the per-key patterns never see a longer string. A null value under an
         // allowed key makes length() throw here.
         if (!ALLOWED_KEYS.contains(key) || value.length() > 100) {
            continue;
         }
         boolean hasControl = false;
         // Any character that Character.isISOControl accepts, U+0000 to U+001F and U+007F to
         // U+009F, newline and carriage return included, rejects the whole value. For example,
         // "a\tb" is dropped.
         for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\n' || c == '\r' || Character.isISOControl(c)) {
               hasControl = true;
               break;
            }
         }
         if (hasControl) {
            continue;
         }
         // The three shape flags are computed once for each surviving value and reused by the
         // switch. matches() requires the whole value to fit, not just a substring. Token allows
         // letters, digits and _ . : + / -, so "en-US" and "a/b:1" pass but "a b" fails.
         boolean token = Pattern.compile("[A-Za-z0-9_.:+/-]{1,100}").matcher(value).matches();
         // Numeric means an optional minus sign, digits and an optional fraction: "-12" and "3.5"
         // match, while "+1", ".5", "1." and "1e3" do not.
         boolean numeric = Pattern.compile("-?[0-9]+(?:\\.[0-9]+)?").matcher(value).matches();
         // Only the exact lowercase words count as booleans, so "True" is not boolean here, though
         // it still passes as a token.
         boolean bool = value.equals("true") || value.equals("false");
         boolean keep;
         // An empty value fails every branch, because each pattern needs at least one character or
         // a fixed word. Empty attributes are therefore always dropped.
         switch (key) {
            case "segmentId":
            case "engine":
            case "profileId":
            case "route":
            case "providerId":
            case "artifactId":
            case "interfaceLanguage":
            case "requestId":
            case "control":
            case "sourceLanguage":
               // Identifier-like keys accept only the token shape, so a space or comma causes a
               // drop. For example, "req_42" stays and "req 42" goes.
               keep = token;
               break;
            // For these keys "en,fr-CA" and "auto,de" pass. "en,auto" fails because auto is
            // allowed only in first position, and "EN" fails because a code must start with two or
            // three lowercase letters.
            case "targets":
            case "source":
            case "target":
            case "targetLanguage":
               // A single language code or "auto", optionally followed by a comma-separated list of codes
               keep = Pattern.compile("(?:auto|[a-z]{2,3}(?:-[A-Za-z0-9]+)?)(?:,(?:[a-z]{2,3}(?:-[A-Za-z0-9]+)?))*").matcher(value).matches();
               break;
            case "orientation":
            case "trigger":
            case "reason":
            case "why":
            case "mode":
            case "state":
            case "modelStatus":
            case "cutReason":
            case "speechSensitivity":
            case "setting":
               // Enum-style keys accept a token or an uppercase phrase of letters, underscores and
               // spaces. "SPEECH_ONLY" and "USER STOP" pass, but "User stop" fails both shapes
               // because of its space and lowercase letters.
               keep = token || Pattern.compile("[A-Z_ ]{1,100}").matcher(value).matches();
               break;
            case "device":
               // Device names may contain spaces, so "Pixel 7 Pro" passes here although token
               // would reject it. Slashes and colons are not allowed.
               keep = Pattern.compile("[A-Za-z0-9 _.-]{1,100}").matcher(value).matches();
               break;
            case "failureClass":
            case "errorType":
            case "failureCode":
               // Failure names add $ to letters, digits, _ and ., which lets a nested class binary
               // name such as "Outer$Inner" through but not "-" or ":".
               keep = Pattern.compile("[A-Za-z0-9_.$]{1,100}").matcher(value).matches();
               break;
            case "new":
            case "old":
            case "value":
               // Setting-change values take one of four shapes: a number such as "0.75", true or
               // false, an uppercase constant of up to 40 characters such as "DARK", or a single
               // language code such as "fr-CA" or "auto". A list like "en,fr" fails all four.
               keep = numeric || bool
                  || Pattern.compile("[A-Z_]{1,40}").matcher(value).matches()
                  || Pattern.compile("(?:auto|[a-z]{2,3}(?:-[A-Za-z0-9]+)?)").matcher(value).matches();
               break;
            default:
               // Every value reaching this point is at most 100 characters, so any numeric or
               // boolean value also matches token. This rule therefore accepts exactly the token
               // shape.
               keep = numeric || bool || token;
               break;
         }
         // Rejected entries are dropped silently; nothing records which keys were removed.
         if (keep) {
            kept.add(new Pair(key, value));
         }
      }
      // MapsKt.toMap keeps pairs in the order they were added, so surviving attributes follow the
      // iteration order of event.details. Keys from one map are already unique, so no pair
      // overwrites another. The title is either the original action or one of the two fallbacks.
      return RuntimeEvent.copy(event, title, MapsKt.toMap(kept), 9);
   }

   static {
      MapsKt.mapOf(new Pair(EventCategory.APP, "APP"), new Pair(EventCategory.SETTINGS, "SET"), new Pair(EventCategory.INTERACTION, "UI"), new Pair(EventCategory.ROUTING, "ROUTE"), new Pair(EventCategory.MODEL, "MOD"), new Pair(EventCategory.AUDIO, "AUD"), new Pair(EventCategory.SEGMENT, "SEG"), new Pair(EventCategory.ASR, "ASR"), new Pair(EventCategory.TRANSLATION, "TR"), new Pair(EventCategory.SESSION, "RUN"), new Pair(EventCategory.HISTORY, "DOC"), new Pair(EventCategory.DOCUMENT, "DOC"), new Pair(EventCategory.PERF, "PERF"), new Pair(EventCategory.ERROR, "ERR"));
      // These keys are the full set of titles sanitizeEvent preserves; the tag values are never
      // read by it. Several titles share a tag, for example "Stop requested" and "Stop button
      // pressed" both map to "stop".
      CATEGORY_TAGS = MapsKt.mapOf(new Pair("Environment snapshot", "start"), new Pair("Settings snapshot", "config"), new Pair("Run diagnostics", "start"), new Pair("Run requested", "start"), new Pair("Engine preparation complete", "prepared"), new Pair("Starting microphone", "mic_start"), new Pair("Listening", "listen"), new Pair("Stop requested", "stop"), new Pair("Stop button pressed", "stop"), new Pair("Draining final input", "drain"), new Pair("Capture stopped", "mic_stop"), new Pair("Completed", "done"), new Pair("Cancelled", "cancel"), new Pair("Startup cancelled", "cancel"), new Pair("Run ended", "done"), new Pair("Run start failed", "fail"), new Pair("Microphone level summary", "mic"), new Pair("ASR final segment", "asr_final"), new Pair("Final translation", "tr_final"), new Pair("Verifying ASR model availability", "verify_start"), new Pair("ASR model files available", "verify_ok"), new Pair("ASR model unavailable", "verify_fail"), new Pair("ASR model availability check failed", "verify_fail"), new Pair("Loading ASR recognizer", "load_start"), new Pair("ASR recognizer ready", "load_ok"), new Pair("Preparing translator adapter", "prep"), new Pair("Translator adapter ready", "ready"), new Pair("Source language resolved", "resolve"), new Pair("Source language route unsupported", "unsupported"), new Pair("Model segment processed", "ok"), new Pair("Segment cut", "cut"), new Pair("ASR segment success", "ok"), new Pair("ASR segment failure", "fail"), new Pair("Terminal unassigned silence", "tail_gap"), new Pair("UI action", "action"), new Pair("Settings applied", "settings"), new Pair("Session state changed", "state"), new Pair("Saved list loaded", "load"), new Pair("Save document result", "save"), new Pair("Delete document result", "delete"), new Pair("Delete all result", "delete_all"), new Pair("Application warning", "warning"), new Pair("Application error", "error"), new Pair("Runtime warning", "warning"), new Pair("Runtime error reported", "error"), new Pair("Preparing on-device language model", "load_start"), new Pair("On-device language model ready", "load_ok"), new Pair("Translation failed", "fail"), new Pair("Translation preparation started", "prep"), new Pair("Translation preparation completed", "ready"), new Pair("Translation preparation failed", "fail"), new Pair("Translation completed", "ok"), new Pair("Translation provider selected", "provider"), new Pair("Translation display observed", "display"), new Pair("Translation display unobserved", "display_none"), new Pair("Translation resource ready", "ready"), new Pair("No-speech timeout started", "timeout_start"), new Pair("No-speech timeout reset", "timeout_reset"), new Pair("No-speech auto-stop triggered", "auto_stop"), new Pair("Translation preparation event", "prep"), new Pair("Translation prepared", "ready"), new Pair("Translation enqueued", "enqueue"), new Pair("Translation started", "start"), new Pair("Translation skipped", "skip"), new Pair("Translation cancelled", "cancel"), new Pair("Session snapshot created", "snapshot"), new Pair("Save skipped", "save_skip"), new Pair("Save requested", "save_request"), new Pair("Saved", "saved"), new Pair("Translation failed safely", "fail"), new Pair("Session start blocked by offline model readiness", "blocked"), new Pair("Saved document opened", "open"), new Pair("Original document opened", "open"), new Pair("Translation document opened", "open"), new Pair("Original document deleted", "delete"), new Pair("Translation document deleted", "delete"), new Pair("Document retranslation started", "retranslate"), new Pair("Document retranslation completed", "retranslate_ok"), new Pair("Document retranslation failed", "retranslate_fail"), new Pair("Original document edited", "edit"), new Pair("Source language changed", "source"), new Pair("Target language changed", "target"), new Pair("Speech settings changed", "settings"), new Pair("Speech settings restored to defaults", "defaults"), new Pair("Exit teardown requested", "exit"), new Pair("Exit session teardown complete", "exit_done"), new Pair("Exit cleanup failed", "exit_fail"), new Pair("Exit cleanup timed out", "exit_timeout"), new Pair("Model download started", "dl_start"), new Pair("Model download completed", "dl_ok"), new Pair("Model download failed", "dl_fail"), new Pair("Model verification completed", "verify_ok"), new Pair("Model verification failed", "verify_fail"), new Pair("Model activation completed", "activate_ok"), new Pair("Model activation failed", "activate_fail"), new Pair("App foreground", "fg"), new Pair("App background", "bg"), new Pair("User feedback requested", "feedback"), new Pair("Resource sample", "sample"), new Pair("Resource sample failed", "fail"), new Pair("Unsupported route", "unsupported"), new Pair("Session stop", "stop"), new Pair("Runtime event", "event"));
      MapsKt.mapOf(new Pair("run", "r"), new Pair("runId", "r"), new Pair("sessionId", "r"), new Pair("segment", "s"), new Pair("segmentNumber", "s"), new Pair("durationMs", "dur"), new Pair("elapsedMs", "ms"), new Pair("elapsedSeconds", "durS"), new Pair("recognitionMs", "asr"), new Pair("translationMs", "tr"), new Pair("queueWaitMs", "wait"), new Pair("inputChars", "in"), new Pair("outputChars", "out"), new Pair("pendingDepth", "pending"), new Pair("runningTranslation", "running"), new Pair("maxPendingDepth", "maxPending"), new Pair("overloadDroppedTranslationCount", "overloadDrop"), new Pair("requestId", "req"), new Pair("segmentId", "sid"), new Pair("providerId", "provider"), new Pair("profileId", "profile"), new Pair("artifactId", "artifact"), new Pair("asrFinalAtNanos", "asrN"), new Pair("enqueueAtNanos", "enqueueN"), new Pair("translationStartedAtNanos", "startN"), new Pair("translationFinishedAtNanos", "finishN"), new Pair("displayAtNanos", "displayN"), new Pair("asrToEnqueueMs", "asrWait"), new Pair("finishToDisplayMs", "paintWait"), new Pair("endToEndMs", "e2e"), new Pair("displayObserved", "shown"), new Pair("characters", "chars"), new Pair("actualOverlapMs", "ov"), new Pair("rmsMax", "pk"), new Pair("averageRms", "rms"), new Pair("maxSegmentMs", "max"), new Pair("endSilenceMs", "pause"), new Pair("speechSensitivity", "sens"), new Pair("source", "src"), new Pair("target", "tgt"), new Pair("targetLanguage", "lang"), new Pair("failureClass", "err"), new Pair("errorType", "err"), new Pair("failureCode", "failCode"), new Pair("cutReason", "why"), new Pair("device", "dev"), new Pair("androidApi", "api"), new Pair("cpuCores", "cores"), new Pair("cpuAbi", "abi"), new Pair("totalMemoryMiB", "mem"), new Pair("availableMemoryMiB", "free"), new Pair("memoryClassMiB", "classMem"), new Pair("microphonePermission", "micPerm"), new Pair("microphonePresent", "mic"), new Pair("screenWidthDp", "w"), new Pair("screenHeightDp", "h"), new Pair("densityDpi", "dpi"), new Pair("fontScale", "font"), new Pair("orientation", "ori"), new Pair("segmentCount", "seg"), new Pair("silenceCuts", "sil"), new Pair("forcedCuts", "maxCut"), new Pair("finishCuts", "fin"), new Pair("mtDone", "mtDone"), new Pair("mtFailed", "mtFail"), new Pair("mtSkipped", "mtSkip"), new Pair("mtPending", "mtPending"), new Pair("mtEligible", "mtTotal"), new Pair("translationFailures", "trFail"), TuplesKt.to("asrFailures", "asrFail"), TuplesKt.to("diagnosticsDropped", "drop"), TuplesKt.to("noSpeechAutoStop", "auto"), TuplesKt.to("tailGapMs", "tail"), TuplesKt.to("tailGapRms", "tailRms"), TuplesKt.to("gapMs", "gap"), TuplesKt.to("gapRms", "gapRms"), TuplesKt.to("pre", "pre"), TuplesKt.to("body", "body"), TuplesKt.to("post", "post"), TuplesKt.to("speechRatio", "vr"), TuplesKt.to("modelStatus", "model"), TuplesKt.to("stage", "stage"), TuplesKt.to("state", "state"), TuplesKt.to("why", "why"), TuplesKt.to("reason", "why"), TuplesKt.to("timeoutMs", "timeout"), TuplesKt.to("silenceTimeoutSeconds", "silenceS"), TuplesKt.to("actualMs", "actual"), TuplesKt.to("rtf", "rtf"), TuplesKt.to("routeReady", "routeOk"), TuplesKt.to("asrReady", "asrOk"), TuplesKt.to("totalMemoryMiB", "mem"), TuplesKt.to("availableMemoryMiB", "free"), TuplesKt.to("count", "n"), TuplesKt.to("failed", "fail"), TuplesKt.to("appVersion", "ver"), TuplesKt.to("appVersionCode", "vc"), TuplesKt.to("sensitivity", "sens"), TuplesKt.to("rmsThreshold", "thr"), TuplesKt.to("documentType", "type"), TuplesKt.to("sourceLanguage", "src"), TuplesKt.to("targetLanguage", "lang"), TuplesKt.to("route", "route"), TuplesKt.to("resultChars", "chars"), TuplesKt.to("maxRms", "pk"), TuplesKt.to("peakMax", "peak"), TuplesKt.to("lowMemory", "lowMem"), TuplesKt.to("chunkIndex", "chunk"), TuplesKt.to("lineIndex", "line"), TuplesKt.to("splitReason", "splitReason"), TuplesKt.to("sourceChars", "srcChars"), TuplesKt.to("promptTokens", "promptTok"), TuplesKt.to("outputTokens", "outputTok"), TuplesKt.to("latencyMs", "latency"), TuplesKt.to("splitDepth", "split"), TuplesKt.to("retryCount", "retry"), TuplesKt.to("willRetry", "retrying"), TuplesKt.to("initialChunkCount", "chunks"), TuplesKt.to("completedChunks", "completed"), TuplesKt.to("contextRetryCount", "contextRetries"), TuplesKt.to("outputTokenBudget", "outputBudget"), TuplesKt.to("contextTokenLimit", "contextLimit"), TuplesKt.to("cpuPercent", "cpu"), TuplesKt.to("pssMiB", "pss"), TuplesKt.to("javaHeapMiB", "java"), TuplesKt.to("nativeHeapMiB", "native"), TuplesKt.to("batteryPercent", "batt"), TuplesKt.to("batteryTemperatureC", "battTemp"), TuplesKt.to("charging", "chg"), TuplesKt.to("thermalStatus", "thermal"));
      // setOf collapses repeated names, such as "gapMs" and "rtf" that appear twice, into a single
      // entry, so listing a key again has no effect. Removing a key here drops that attribute from
      // every event, whatever its case in the switch.
      ALLOWED_KEYS = SetsKt.setOf(new String[]{"appVersion", "appVersionCode", "device", "androidApi", "cpuAbi", "cpuCores", "totalMemoryMiB", "memoryClassMiB", "availableMemoryMiB", "lowMemory", "microphonePresent", "microphonePermission", "route", "mode", "source", "target", "targets", "modelStatus", "speechSensitivity", "maxSegmentMs", "endSilenceMs", "elapsedMs", "elapsedSeconds", "state", "segmentCount", "characters", "failureClass", "stage", "audioFrames", "rmsMax", "peakMax", "control", "trigger", "setting", "value", "old", "new", "interfaceLanguage", "debugVisible", "sourceTextSp", "targetTextSp", "silenceTimeoutSeconds", "sourcePanePercent", "translationPanePercent", "segmentNumber", "durationMs", "cutReason", "voicedFrames", "speechRatio", "resultChars", "dedupeReason", "actualOverlapMs", "documentType", "count", "failed", "timeoutMs", "run", "runId", "rtf", "segment", "reason", "why", "rmsThreshold", "sensitivity", "pre", "body", "post", "gapMs", "gapRms", "tailGapMs", "tailGapRms", "gapMs", "averageRms", "leadingDurationMs", "leadingRms", "bodyDurationMs", "bodyRms", "trailingDurationMs", "trailingRms", "recognitionMs", "rtf", "inputChars", "outputChars", "queueWaitMs", "translationMs", "targetLanguage", "translationFailures", "asrFailures", "silenceCuts", "pendingDepth", "runningTranslation", "maxPendingDepth", "overloadDroppedTranslationCount", "forcedCuts", "finishCuts", "noSpeechAutoStop", "diagnosticsDropped", "screenWidthDp", "screenHeightDp", "densityDpi", "fontScale", "orientation", "durationSeconds", "audioDurationMs", "errorType", "memoryClassMiB", "failureCount", "downloadedBytes", "totalBytes", "documentType", "operation", "items", "temperature", "cpuPercent", "pssMiB", "javaHeapMiB", "nativeHeapMiB", "batteryPercent", "batteryTemperatureC", "charging", "thermalStatus", "actualMs", "routeReady", "asrReady", "silenceCuts", "forcedCuts", "finishCuts", "translationFailures", "asrFailures", "mtDone", "mtFailed", "mtSkipped", "mtPending", "mtEligible", "noSpeechAutoStop", "diagnosticsDropped", "silenceTimeoutSeconds", "failureCode", "chunkIndex", "lineIndex", "splitReason", "sourceChars", "promptTokens", "outputTokens", "latencyMs", "splitDepth", "retryCount", "willRetry", "initialChunkCount", "completedChunks", "contextRetryCount", "outputTokenBudget", "contextTokenLimit", "providerId", "profileId", "artifactId", "requestId", "segmentId", "asrFinalAtNanos", "enqueueAtNanos", "translationStartedAtNanos", "translationFinishedAtNanos", "displayAtNanos", "asrToEnqueueMs", "pendingDepth", "runningTranslation", "maxPendingDepth", "overloadDroppedTranslationCount", "finishToDisplayMs", "endToEndMs", "displayObserved"});
   }
}
