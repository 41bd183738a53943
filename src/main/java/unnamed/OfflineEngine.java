/*
 * Offline engine that routes translation and speech-recognition requests to one of several model
 * providers, chosen by source language. The constructor builds an ArtifactLoader over the
 * providers, gathers their language assets deduplicated by id, and freezes an EngineInfo whose
 * capabilities combine the router's languages with the settings' extra languages and installed
 * models. Each request method validates the request against those capabilities, resolves a
 * provider, builds a fresh OfflineProcessor that shares this engine's settings, logger, tracker
 * and cache, and delegates to it. transcribe also records a routing diagnostic first, and preload
 * forwards to whichever provider owns the model id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OfflineEngine implements Engine {
    public final TranslationModelLoader settings;
    public final Logger resources;
    public final RunDiagnosticsTracker analytics;
    public final TranslationResourceManager cache;
    public final ArtifactLoader router;
    public final EngineInfo engineInfo;
    public static final String ENGINE_ID;

    static {
        // The blank check runs before the assignment, so a blank id would be reported through
        // failRequirement before ENGINE_ID is set.
        String blankError = StringUtils.isBlank("offline.local") ? "Engine id cannot be blank" : null;
        if (blankError != null) {
            Logger2.failRequirement(blankError);
        }

        ENGINE_ID = "offline.local";
    }

    public OfflineEngine(
        List<? extends ModelProvider> providers,
        TranslationModelLoader settings,
        Logger resources,
        RunDiagnosticsTracker analytics,
        TranslationResourceManager cache
    ) {
        this.settings = settings;
        this.resources = resources;
        this.analytics = analytics;
        this.cache = cache;
        // The router is built from the same provider list, and every later resolveSource and
        // resolveModel call goes through it.
        router = new ArtifactLoader(providers);
        ArrayList<LanguageAsset> allAssets = new ArrayList<>();

        // Assets are collected in provider order, and that order decides which duplicate survives
        // the filter below.
        for (ModelProvider provider : providers) {
            FileUtils.addAll(provider.getPreference().languageAssets, allAssets);
        }

        HashSet seenIds = new HashSet();
        List uniqueAssets = (List) (new ArrayList());

        // Keep only the first asset for each id
        for (LanguageAsset asset : allAssets) {
            // HashSet.add returns false for an id it has already seen, so providers A [en, fr] and
            // B [fr, de] yield en, A's fr, de.
            if (seenIds.add(asset.id)) {
                uniqueAssets.add(asset);
            }
        }

        // True when the settings report at least one installed model; it becomes the second
        // capability flag.
        boolean hasInstalledModels = !((DownloadSettings) this.settings.getLazyScope()).installedModels.isEmpty();
        if (!providers.isEmpty()) {
            for (ModelProvider provider : providers) {
                provider.getPreference();
            }
        }

        Set languages = CollectionUtils.union(router.languages, ((DownloadSettings) this.settings.getLazyScope()).extraLanguages);
        Set installedModels = ((DownloadSettings) this.settings.getLazyScope()).installedModels;
        // These capabilities are what validate checks in every request method, so the language set
        // is fixed when the engine is constructed.
        engineInfo = new EngineInfo(ENGINE_ID, "Offline ASR + translation", new EngineCapabilities(false, hasInstalledModels, false, languages, installedModels), (List) uniqueAssets);
    }

    @Override
    public final EngineInfo getInfo() {
        return this.engineInfo;
    }

    @Override
    public final Object translate(DocumentIdentity identity, ResolveContinuation continuation) {
        // A non-null message means the request is unsupported; it is returned as an EngineResult
        // rather than thrown.
        String error = this.engineInfo.capabilities.validate(identity);
        if (error != null) {
            return new EngineResult(error);
        } else {
            // A null provider means no provider handles this source, which is reported as a result
            // instead of an exception.
            ModelProvider provider = this.router.resolveSource(identity.source);
            if (provider == null) {
                return new EngineResult("Offline translation requires a supported explicit source language");
            } else {
                OfflineProcessor processor = new OfflineProcessor(provider, this.settings, this.resources, this.analytics, this.cache);
                // Passes false here, whereas transcribe passes true, so the flag tells process
                // which of the two calls it is serving.
                return processor.process(identity, false, continuation);
            }
        }
    }

    @Override
    public final Object startRecognition(DocumentIdentity identity, kotlin.coroutines.Continuation eventSink) {
        String error = this.engineInfo.capabilities.validate(identity);
        if (error != null) {
            // Unlike translate and transcribe, the streaming starts report failure through Logger2
            // and return null, and the validation message itself is not passed on.
            Logger2.failRequirement("Unsupported offline translation configuration");
            return null;
        } else {
            ModelProvider provider = this.router.resolveSource(identity.source);
            if (provider == null) {
                Logger2.illegalState("Offline ASR requires a supported explicit source language");
                return null;
            } else {
                OfflineProcessor processor = new OfflineProcessor(provider, this.settings, this.resources, this.analytics, this.cache);
                return processor.startRecognition(identity, null, eventSink);
            }
        }
    }

    @Override
    public final Object startTranslation(DocumentIdentity identity, List liveWindow, kotlin.coroutines.Continuation sessionStart) {
        String error = this.engineInfo.capabilities.validate(identity);
        if (error != null) {
            Logger2.failRequirement("Unsupported offline translation configuration");
            return null;
        } else {
            ModelProvider provider = this.router.resolveSource(identity.source);
            if (provider == null) {
                Logger2.illegalState("Offline translation requires a supported explicit source language");
                return null;
            } else {
                OfflineProcessor processor = new OfflineProcessor(provider, this.settings, this.resources, this.analytics, this.cache);
                // liveWindow is forwarded unchanged to the processor.
                return processor.startTranslation(identity, liveWindow, sessionStart);
            }
        }
    }

    @Override
    public final Object transcribe(DocumentIdentity entry, ResolveContinuation continuation) {
        RunDiagnosticsTracker tracker = this.analytics;
        String error = this.engineInfo.capabilities.validate(entry);
        ConfigSource source = entry.source;
        if (error != null) {
            return new EngineResult(error);
        } else {
            ModelProvider provider = this.router.resolveSource(source);
            if (provider == null) {
                return new EngineResult("Offline ASR requires a supported explicit source language");
            } else {
                // Only an ExplicitLanguage carries a code, so any other source gives an empty
                // source attribute and falls through to the "european" route.
                boolean explicit = source instanceof ExplicitLanguage;
                String normalizedCode = null;
                ExplicitLanguage language;
                if (explicit) {
                    language = (ExplicitLanguage) source;
                } else {
                    language = null;
                }

                String languageCode;
                if (language != null) {
                    languageCode = language.code;
                } else {
                    languageCode = null;
                }

                // Pairs the key "source" with the raw code, using "" when there is no code.
                AdmitResult sourcePair = new AdmitResult("source", languageCode == null ? "" : languageCode);

                ExplicitLanguage lowerCaseLanguage;
                if (explicit) {
                    lowerCaseLanguage = (ExplicitLanguage) source;
                } else {
                    lowerCaseLanguage = null;
                }

                if (lowerCaseLanguage != null) {
                    String code = lowerCaseLanguage.code;
                    if (code != null) {
                        // Locale.ROOT keeps the lowercasing independent of the device locale, so
                        // "ZH-Hans" becomes "zh-hans" and matches the set below.
                        normalizedCode = code.toLowerCase(Locale.ROOT);
                    }
                }

                String route = normalizedCode != null ? normalizedCode : "";
                // Only exact matches count: "ja" gives east_asian, "zh-TW" becomes "zh-tw" and
                // gives european, and a missing code gives "" and so european.
                route = CollectionUtils3.setOf(new String[]{"zh", "zh-hans", "ja", "ko"}).contains(route) ? "east_asian" : "european";
                Map attributes = MapUtils.mapOf(sourcePair, new AdmitResult("route", route));
                RuntimeEvent event = new RuntimeEvent(EventCategory.ROUTING, "Source language resolved", attributes, 8);

                try {
                    // The event is recorded before processing starts, so the routing decision is
                    // logged even if process fails later.
                    tracker.record(event);
                } catch (Throwable ignored) {
                    // Diagnostics are best-effort
                }

                Logger logger = this.resources;
                OfflineProcessor processor = new OfflineProcessor(provider, this.settings, logger, tracker, this.cache);
                return processor.process(entry, true, continuation);
            }
        }
    }

    public final Object preload(String modelId, kotlin.coroutines.Continuation task) {
        // An unknown model id resolves to no provider, and preload then returns Unit at once
        // without doing anything.
        ModelProvider provider = this.router.resolveModel(modelId);
        if (provider != null) {
            Object result = provider.preload(modelId, task);
            // If the provider suspends, the suspension marker has to be returned so the caller's
            // coroutine can resume later; any other provider result is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
