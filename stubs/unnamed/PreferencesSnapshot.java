package unnamed;

import java.util.Map;

// Stand-in for androidx.datastore Preferences as SuspendTask tag 10 reads it: its entries by key.
public final class PreferencesSnapshot {
    public final Map<NamedEntry, Object> values;

    public PreferencesSnapshot(Map<NamedEntry, Object> values) {
        this.values = values;
    }

    public Map<NamedEntry, Object> asMap() {
        return values;
    }
}
