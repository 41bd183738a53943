package unnamed;

/** Stand-in for androidx.lifecycle.ViewModelProvider: the store's view model for a class, made by the factory on first request. */
public final class ViewModelProvider {
    public final ViewModelStore store;
    public final lg factory;
    public final ModelExtras extras;

    public ViewModelProvider(ViewModelStore store, lg factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public jk2 get(bm modelClass) {
        String name = modelClass.a.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
        jk2 existing = store.get(key);
        if (modelClass.a.isInstance(existing)) {
            return existing;
        }
        // The factory gets the extras as given; androidx.lifecycle first adds this key to a copy
        // under VIEW_MODEL_KEY.
        jk2 created = factory.e(modelClass, extras);
        store.put(key, created);
        return created;
    }
}
