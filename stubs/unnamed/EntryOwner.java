package unnamed;

// Stand-in for androidx.compose.runtime.RememberObserver (renamed); the remembered object.
public interface EntryOwner {
}
