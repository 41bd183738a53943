package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static allow-lists and a static sanitizer. Events are rebuilt by copy rather than
 * changed in place.
 */
public abstract class SessionLogSanitizer {
   public static final Map CATEGORY_TAGS;
   public static final Set ALLOWED_KEYS;

   // Keeps only known event titles and allow-listed attributes whose values match the expected shape for their key
   public static final AnalyticsEvent sanitizeEvent(final AnalyticsEvent event) {
      // Title matching is exact and case-sensitive: "listening" does not match "Listening".
      String title = event.title;
      if (!CATEGORY_TAGS.containsKey(title)) {
         title = null;
      }
      // Unknown titles are replaced by a generic one chosen from the severity and category
      if (title == null) {
         EventSeverity severity = event.severity;
         if (severity != EventSeverity.ERROR && event.category != EventCategory.ERROR) {
            if (severity != EventSeverity.WARNING) {
               // An unknown title that is neither an error nor a warning gets the generic title
               // and loses all of its attributes, not just the disallowed ones. The argument 9 is
               // passed exactly as on the final return.
               return AnalyticsEvent.copy(event, "Runtime event", EmptyMap.INSTANCE, 9);
            }
            title = "Runtime warning";
         } else {
            title = "Runtime error reported";
         }
      }
      // Renamed error and warning events reach this point and keep their attributes, filtered by
      // the same rules as known events.
      Map attributes = event.attributes;
      ArrayList kept = new ArrayList();
      for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         // The allow-list and the 100-character cap are checked before any pattern runs. Values
         // must be non-null Strings, because a null value throws at length(). An empty value fails
         // every pattern below, so it is dropped under every key.
         if (!ALLOWED_KEYS.contains(key) || value.length() > 100) {
            continue;
         }
         boolean hasControl = false;
         // A value containing any ISO control character, line breaks included, is dropped whole
         // rather than stripped. This keeps a single attribute from spilling across log lines.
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
         // Spaces, commas, quotes and '@' are excluded, so free text and most personal data fail
         // this shape. For example, "seg_12:a/b" passes and "hello world" does not.
         boolean token = Pattern.compile("[A-Za-z0-9_.:+/-]{1,100}").matcher(value).matches();
         // Plain decimals only: "1e5", ".5" and "+1" do not match. Unlike token, this pattern has
         // no length bound of its own and relies on the 100-character cap above.
         boolean numeric = Pattern.compile("-?[0-9]+(?:\\.[0-9]+)?").matcher(value).matches();
         boolean bool = value.equals("true") || value.equals("false");
         boolean keep;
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
               // Identifier-like keys accept only the token shape. Numbers still pass because
               // digits are token characters.
               keep = token;
               break;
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
               // The second pattern adds upper-case phrases with spaces, such as "NO SPEECH",
               // which token rejects. Mixed-case text with spaces is still dropped.
               keep = token || Pattern.compile("[A-Z_ ]{1,100}").matcher(value).matches();
               break;
            case "device":
               // Spaces are allowed here, as in "Pixel 7 Pro", but ':', '/' and '+' are not,
               // unlike token.
               keep = Pattern.compile("[A-Za-z0-9 _.-]{1,100}").matcher(value).matches();
               break;
            case "failureClass":
            case "errorType":
            case "failureCode":
               // '$' is admitted so nested class names such as "Outer$Inner" pass. '-' and ':' are
               // rejected.
               keep = Pattern.compile("[A-Za-z0-9_.$]{1,100}").matcher(value).matches();
               break;
            case "new":
            case "old":
            case "value":
               // Accepts a number such as "-3" or "0.75", a boolean, an upper-case constant of at
               // most 40 characters such as "HIGH_ACCURACY", or a single language code such as
               // "pt-BR". Lower-case words of four or more letters are dropped.
               keep = numeric || bool
                  || Pattern.compile("[A-Z_]{1,40}").matcher(value).matches()
                  || Pattern.compile("(?:auto|[a-z]{2,3}(?:-[A-Za-z0-9]+)?)").matcher(value).matches();
               break;
            default:
               keep = numeric || bool || token;
               break;
         }
         // Rejected attributes are skipped silently. No marker is added to show that something was
         // removed.
         if (keep) {
            kept.add(new KeyValue(key, value));
         }
      }
      return AnalyticsEvent.copy(event, title, MapBuilder.toMap(kept), 9);
   }

   static {
      MapBuilder.mapOf(new KeyValue(EventCategory.APP, "APP"), new KeyValue(EventCategory.SETTINGS, "SET"), new KeyValue(EventCategory.INTERACTION, "UI"), new KeyValue(EventCategory.ROUTING, "ROUTE"), new KeyValue(EventCategory.MODEL, "MOD"), new KeyValue(EventCategory.AUDIO, "AUD"), new KeyValue(EventCategory.SEGMENT, "SEG"), new KeyValue(EventCategory.ASR, "ASR"), new KeyValue(EventCategory.TRANSLATION, "TR"), new KeyValue(EventCategory.SESSION, "RUN"), new KeyValue(EventCategory.HISTORY, "DOC"), new KeyValue(EventCategory.DOCUMENT, "DOC"), new KeyValue(EventCategory.PERF, "PERF"), new KeyValue(EventCategory.ERROR, "ERR"));
      // Maps each known event title to a short tag, and several titles share one tag.
      // sanitizeEvent only checks whether a title is a key here. The three fallback titles are
      // keys too, so a sanitized event's title is always a key of this map.
      CATEGORY_TAGS = MapBuilder.mapOf(new KeyValue("Environment snapshot", "start"), new KeyValue("Settings snapshot", "config"), new KeyValue("Run diagnostics", "start"), new KeyValue("Run requested", "start"), new KeyValue("Engine preparation complete", "prepared"), new KeyValue("Starting microphone", "mic_start"), new KeyValue("Listening", "listen"), new KeyValue("Stop requested", "stop"), new KeyValue("Stop button pressed", "stop"), new KeyValue("Draining final input", "drain"), new KeyValue("Capture stopped", "mic_stop"), new KeyValue("Completed", "done"), new KeyValue("Cancelled", "cancel"), new KeyValue("Startup cancelled", "cancel"), new KeyValue("Run ended", "done"), new KeyValue("Run start failed", "fail"), new KeyValue("Microphone level summary", "mic"), new KeyValue("ASR final segment", "asr_final"), new KeyValue("Final translation", "tr_final"), new KeyValue("Verifying ASR model availability", "verify_start"), new KeyValue("ASR model files available", "verify_ok"), new KeyValue("ASR model unavailable", "verify_fail"), new KeyValue("ASR model availability check failed", "verify_fail"), new KeyValue("Loading ASR recognizer", "load_start"), new KeyValue("ASR recognizer ready", "load_ok"), new KeyValue("Preparing translator adapter", "prep"), new KeyValue("Translator adapter ready", "ready"), new KeyValue("Source language resolved", "resolve"), new KeyValue("Source language route unsupported", "unsupported"), new KeyValue("Model segment processed", "ok"), new KeyValue("Segment cut", "cut"), new KeyValue("ASR segment success", "ok"), new KeyValue("ASR segment failure", "fail"), new KeyValue("Terminal unassigned silence", "tail_gap"), new KeyValue("UI action", "action"), new KeyValue("Settings applied", "settings"), new KeyValue("Session state changed", "state"), new KeyValue("Saved list loaded", "load"), new KeyValue("Save document result", "save"), new KeyValue("Delete document result", "delete"), new KeyValue("Delete all result", "delete_all"), new KeyValue("Application warning", "warning"), new KeyValue("Application error", "error"), new KeyValue("Runtime warning", "warning"), new KeyValue("Runtime error reported", "error"), new KeyValue("Preparing on-device language model", "load_start"), new KeyValue("On-device language model ready", "load_ok"), new KeyValue("Translation failed", "fail"), new KeyValue("Translation preparation started", "prep"), new KeyValue("Translation preparation completed", "ready"), new KeyValue("Translation preparation failed", "fail"), new KeyValue("Translation completed", "ok"), new KeyValue("Translation provider selected", "provider"), new KeyValue("Translation display observed", "display"), new KeyValue("Translation display unobserved", "display_none"), new KeyValue("Translation resource ready", "ready"), new KeyValue("No-speech timeout started", "timeout_start"), new KeyValue("No-speech timeout reset", "timeout_reset"), new KeyValue("No-speech auto-stop triggered", "auto_stop"), new KeyValue("Translation preparation event", "prep"), new KeyValue("Translation prepared", "ready"), new KeyValue("Translation enqueued", "enqueue"), new KeyValue("Translation started", "start"), new KeyValue("Translation skipped", "skip"), new KeyValue("Translation cancelled", "cancel"), new KeyValue("Session snapshot created", "snapshot"), new KeyValue("Save skipped", "save_skip"), new KeyValue("Save requested", "save_request"), new KeyValue("Saved", "saved"), new KeyValue("Translation failed safely", "fail"), new KeyValue("Session start blocked by offline model readiness", "blocked"), new KeyValue("Saved document opened", "open"), new KeyValue("Original document opened", "open"), new KeyValue("Translation document opened", "open"), new KeyValue("Original document deleted", "delete"), new KeyValue("Translation document deleted", "delete"), new KeyValue("Document retranslation started", "retranslate"), new KeyValue("Document retranslation completed", "retranslate_ok"), new KeyValue("Document retranslation failed", "retranslate_fail"), new KeyValue("Original document edited", "edit"), new KeyValue("Source language changed", "source"), new KeyValue("Target language changed", "target"), new KeyValue("Speech settings changed", "settings"), new KeyValue("Speech settings restored to defaults", "defaults"), new KeyValue("Exit teardown requested", "exit"), new KeyValue("Exit session teardown complete", "exit_done"), new KeyValue("Exit cleanup failed", "exit_fail"), new KeyValue("Exit cleanup timed out", "exit_timeout"), new KeyValue("Model download started", "dl_start"), new KeyValue("Model download completed", "dl_ok"), new KeyValue("Model download failed", "dl_fail"), new KeyValue("Model verification completed", "verify_ok"), new KeyValue("Model verification failed", "verify_fail"), new KeyValue("Model activation completed", "activate_ok"), new KeyValue("Model activation failed", "activate_fail"), new KeyValue("App foreground", "fg"), new KeyValue("App background", "bg"), new KeyValue("User feedback requested", "feedback"), new KeyValue("Resource sample", "sample"), new KeyValue("Resource sample failed", "fail"), new KeyValue("Unsupported route", "unsupported"), new KeyValue("Session stop", "stop"), new KeyValue("Runtime event", "event"));
      MapBuilder.mapOf(new KeyValue("run", "r"), new KeyValue("runId", "r"), new KeyValue("sessionId", "r"), new KeyValue("segment", "s"), new KeyValue("segmentNumber", "s"), new KeyValue("durationMs", "dur"), new KeyValue("elapsedMs", "ms"), new KeyValue("elapsedSeconds", "durS"), new KeyValue("recognitionMs", "asr"), new KeyValue("translationMs", "tr"), new KeyValue("queueWaitMs", "wait"), new KeyValue("inputChars", "in"), new KeyValue("outputChars", "out"), new KeyValue("pendingDepth", "pending"), new KeyValue("runningTranslation", "running"), new KeyValue("maxPendingDepth", "maxPending"), new KeyValue("overloadDroppedTranslationCount", "overloadDrop"), new KeyValue("requestId", "req"), new KeyValue("segmentId", "sid"), new KeyValue("providerId", "provider"), new KeyValue("profileId", "profile"), new KeyValue("artifactId", "artifact"), new KeyValue("asrFinalAtNanos", "asrN"), new KeyValue("enqueueAtNanos", "enqueueN"), new KeyValue("translationStartedAtNanos", "startN"), new KeyValue("translationFinishedAtNanos", "finishN"), new KeyValue("displayAtNanos", "displayN"), new KeyValue("asrToEnqueueMs", "asrWait"), new KeyValue("finishToDisplayMs", "paintWait"), new KeyValue("endToEndMs", "e2e"), new KeyValue("displayObserved", "shown"), new KeyValue("characters", "chars"), new KeyValue("actualOverlapMs", "ov"), new KeyValue("rmsMax", "pk"), new KeyValue("averageRms", "rms"), new KeyValue("maxSegmentMs", "max"), new KeyValue("endSilenceMs", "pause"), new KeyValue("speechSensitivity", "sens"), new KeyValue("source", "src"), new KeyValue("target", "tgt"), new KeyValue("targetLanguage", "lang"), new KeyValue("failureClass", "err"), new KeyValue("errorType", "err"), new KeyValue("failureCode", "failCode"), new KeyValue("cutReason", "why"), new KeyValue("device", "dev"), new KeyValue("androidApi", "api"), new KeyValue("cpuCores", "cores"), new KeyValue("cpuAbi", "abi"), new KeyValue("totalMemoryMiB", "mem"), new KeyValue("availableMemoryMiB", "free"), new KeyValue("memoryClassMiB", "classMem"), new KeyValue("microphonePermission", "micPerm"), new KeyValue("microphonePresent", "mic"), new KeyValue("screenWidthDp", "w"), new KeyValue("screenHeightDp", "h"), new KeyValue("densityDpi", "dpi"), new KeyValue("fontScale", "font"), new KeyValue("orientation", "ori"), new KeyValue("segmentCount", "seg"), new KeyValue("silenceCuts", "sil"), new KeyValue("forcedCuts", "maxCut"), new KeyValue("finishCuts", "fin"), new KeyValue("mtDone", "mtDone"), new KeyValue("mtFailed", "mtFail"), new KeyValue("mtSkipped", "mtSkip"), new KeyValue("mtPending", "mtPending"), new KeyValue("mtEligible", "mtTotal"), new KeyValue("translationFailures", "trFail"), KeyValues.of("asrFailures", "asrFail"), KeyValues.of("diagnosticsDropped", "drop"), KeyValues.of("noSpeechAutoStop", "auto"), KeyValues.of("tailGapMs", "tail"), KeyValues.of("tailGapRms", "tailRms"), KeyValues.of("gapMs", "gap"), KeyValues.of("gapRms", "gapRms"), KeyValues.of("pre", "pre"), KeyValues.of("body", "body"), KeyValues.of("post", "post"), KeyValues.of("speechRatio", "vr"), KeyValues.of("modelStatus", "model"), KeyValues.of("stage", "stage"), KeyValues.of("state", "state"), KeyValues.of("why", "why"), KeyValues.of("reason", "why"), KeyValues.of("timeoutMs", "timeout"), KeyValues.of("silenceTimeoutSeconds", "silenceS"), KeyValues.of("actualMs", "actual"), KeyValues.of("rtf", "rtf"), KeyValues.of("routeReady", "routeOk"), KeyValues.of("asrReady", "asrOk"), KeyValues.of("totalMemoryMiB", "mem"), KeyValues.of("availableMemoryMiB", "free"), KeyValues.of("count", "n"), KeyValues.of("failed", "fail"), KeyValues.of("appVersion", "ver"), KeyValues.of("appVersionCode", "vc"), KeyValues.of("sensitivity", "sens"), KeyValues.of("rmsThreshold", "thr"), KeyValues.of("documentType", "type"), KeyValues.of("sourceLanguage", "src"), KeyValues.of("targetLanguage", "lang"), KeyValues.of("route", "route"), KeyValues.of("resultChars", "chars"), KeyValues.of("maxRms", "pk"), KeyValues.of("peakMax", "peak"), KeyValues.of("lowMemory", "lowMem"), KeyValues.of("chunkIndex", "chunk"), KeyValues.of("lineIndex", "line"), KeyValues.of("splitReason", "splitReason"), KeyValues.of("sourceChars", "srcChars"), KeyValues.of("promptTokens", "promptTok"), KeyValues.of("outputTokens", "outputTok"), KeyValues.of("latencyMs", "latency"), KeyValues.of("splitDepth", "split"), KeyValues.of("retryCount", "retry"), KeyValues.of("willRetry", "retrying"), KeyValues.of("initialChunkCount", "chunks"), KeyValues.of("completedChunks", "completed"), KeyValues.of("contextRetryCount", "contextRetries"), KeyValues.of("outputTokenBudget", "outputBudget"), KeyValues.of("contextTokenLimit", "contextLimit"), KeyValues.of("cpuPercent", "cpu"), KeyValues.of("pssMiB", "pss"), KeyValues.of("javaHeapMiB", "java"), KeyValues.of("nativeHeapMiB", "native"), KeyValues.of("batteryPercent", "batt"), KeyValues.of("batteryTemperatureC", "battTemp"), KeyValues.of("charging", "chg"), KeyValues.of("thermalStatus", "thermal"));
      // A key must appear here to survive sanitizing. Adding it is not enough to pin its shape:
      // keys without a case in the switch fall to the default, which accepts a number,
      // "true"/"false" or a plain token.
      ALLOWED_KEYS = SetBuilder.setOf(new String[]{"appVersion", "appVersionCode", "device", "androidApi", "cpuAbi", "cpuCores", "totalMemoryMiB", "memoryClassMiB", "availableMemoryMiB", "lowMemory", "microphonePresent", "microphonePermission", "route", "mode", "source", "target", "targets", "modelStatus", "speechSensitivity", "maxSegmentMs", "endSilenceMs", "elapsedMs", "elapsedSeconds", "state", "segmentCount", "characters", "failureClass", "stage", "audioFrames", "rmsMax", "peakMax", "control", "trigger", "setting", "value", "old", "new", "interfaceLanguage", "debugVisible", "sourceTextSp", "targetTextSp", "silenceTimeoutSeconds", "sourcePanePercent", "translationPanePercent", "segmentNumber", "durationMs", "cutReason", "voicedFrames", "speechRatio", "resultChars", "dedupeReason", "actualOverlapMs", "documentType", "count", "failed", "timeoutMs", "run", "runId", "rtf", "segment", "reason", "why", "rmsThreshold", "sensitivity", "pre", "body", "post", "gapMs", "gapRms", "tailGapMs", "tailGapRms", "gapMs", "averageRms", "leadingDurationMs", "leadingRms", "bodyDurationMs", "bodyRms", "trailingDurationMs", "trailingRms", "recognitionMs", "rtf", "inputChars", "outputChars", "queueWaitMs", "translationMs", "targetLanguage", "translationFailures", "asrFailures", "silenceCuts", "pendingDepth", "runningTranslation", "maxPendingDepth", "overloadDroppedTranslationCount", "forcedCuts", "finishCuts", "noSpeechAutoStop", "diagnosticsDropped", "screenWidthDp", "screenHeightDp", "densityDpi", "fontScale", "orientation", "durationSeconds", "audioDurationMs", "errorType", "memoryClassMiB", "failureCount", "downloadedBytes", "totalBytes", "documentType", "operation", "items", "temperature", "cpuPercent", "pssMiB", "javaHeapMiB", "nativeHeapMiB", "batteryPercent", "batteryTemperatureC", "charging", "thermalStatus", "actualMs", "routeReady", "asrReady", "silenceCuts", "forcedCuts", "finishCuts", "translationFailures", "asrFailures", "mtDone", "mtFailed", "mtSkipped", "mtPending", "mtEligible", "noSpeechAutoStop", "diagnosticsDropped", "silenceTimeoutSeconds", "failureCode", "chunkIndex", "lineIndex", "splitReason", "sourceChars", "promptTokens", "outputTokens", "latencyMs", "splitDepth", "retryCount", "willRetry", "initialChunkCount", "completedChunks", "contextRetryCount", "outputTokenBudget", "contextTokenLimit", "providerId", "profileId", "artifactId", "requestId", "segmentId", "asrFinalAtNanos", "enqueueAtNanos", "translationStartedAtNanos", "translationFinishedAtNanos", "displayAtNanos", "asrToEnqueueMs", "pendingDepth", "runningTranslation", "maxPendingDepth", "overloadDroppedTranslationCount", "finishToDisplayMs", "endToEndMs", "displayObserved"});
   }
}
