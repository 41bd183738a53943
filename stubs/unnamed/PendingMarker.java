package unnamed;

// Stand-in for kotlinx.coroutines NotCompleted (marker interface).
public interface PendingMarker {
}
