package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder: provides the saved state of one key to content. */
public interface SlotState {
    void provideState(Object key, ComposeBlock content, Composer composer, int changed);
}
