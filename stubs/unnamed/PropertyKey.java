package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: a named semantics key. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
