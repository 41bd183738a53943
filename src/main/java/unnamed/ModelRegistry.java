package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The recognition models installed on this device, by id; a release drops a model's loaded handle (the models issue fills it from the installed files). */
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
}
