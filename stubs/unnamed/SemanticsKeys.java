package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties: the keys callers set. */
public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final PropertyKey toggleState = new PropertyKey("ToggleableState");
}
