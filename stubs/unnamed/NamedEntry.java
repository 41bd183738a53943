package unnamed;

// Stand-in for androidx.datastore Preferences.Key: its name.
public final class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
