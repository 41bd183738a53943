package unnamed;

/** Stand-in for androidx.compose.runtime.RememberManager; operations here only receive it. */
public interface RememberTracker {
}
