package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The recognition models installed on this device, by engine id (the model type's name, as the
 * selected engine and the catalogue's profiles give it: parakeet, sensevoice, gipformer); a
 * release drops a model's loaded handle. The app component fills it at start and the view model
 * again once models are installed (refresh).
 */
public final class ModelRegistry {
    public final ConcurrentHashMap<String, RegisteredModel> models = new ConcurrentHashMap<>();

    public void register(RegisteredModel model) {
        models.put(model.id, model);
    }

    public RegisteredModel find(String id) {
        return id == null ? null : models.get(id);
    }

    public void release(String id) {
        RegisteredModel model = find(id);
        if (model != null) {
            model.loaded = null;
        }
    }

    public void releaseAll() {
        for (RegisteredModel model : models.values()) {
            model.loaded = null;
        }
    }

    /**
     * Registers each recogniser whose model files are in place, as a live run finds them. Each
     * entry holds what the engine accepts, as OfflineEngine describes it: the sources all its
     * recognisers hear, no automatic detection, and translation into the translator's targets
     * once the translator's model is installed.
     */
    public void refresh(LiveSessionResources resources) {
        AsrLoader loader = new AsrLoader();
        // A fresh engine, as the installed models are now: nothing of it is loaded.
        OfflineEngine engine = TranslationServiceKt.offlineEngine(resources, "registry", new Logger("Asr"));
        EngineCapabilities capabilities = engine.engineInfo.capabilities;
        for (ModelProvider provider : engine.router.providers) {
            String id = provider.getModelInfo().getType().name().toLowerCase(java.util.Locale.ROOT);
            if (loader.isInstalled(provider)) {
                RegisteredModel model = find(id);
                if (model == null) {
                    register(new RegisteredModel(id, capabilities));
                } else {
                    model.capabilities = capabilities;
                }
            }
        }
    }
}
