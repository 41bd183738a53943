package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for androidx.lifecycle.ViewModelStore: view models by key, cleared when the owner is finally destroyed. */
public final class ViewModelStore {
    public final LinkedHashMap<String, jk2> map = new LinkedHashMap<>();

    public jk2 get(String key) {
        return map.get(key);
    }

    public void put(String key, jk2 viewModel) {
        jk2 old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public void clear() {
        for (jk2 viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
