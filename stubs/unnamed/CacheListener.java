package unnamed;

// Stand-in for the listener the library cache tells once it has been cleared.
public interface CacheListener {
    void onCleared();
}
