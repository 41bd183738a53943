package unnamed;

// Stand-in for the GMS scope entry ScopeSet joins as "group/name".
public final class ScopeEntry {
    public final String group;
    public final String name;

    public ScopeEntry(String group, String name) {
        this.group = group;
        this.name = name;
    }
}
