package unnamed;

// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap: the index of an item key.
public interface KeyIndexMap {
    int getIndex(Object key);
}
