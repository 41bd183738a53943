package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry. */
public final class SavedStateHolder {
    public static final ProvidableLocal LOCAL = new ProvidableLocal();

    private SavedStateHolder() {
    }
}
