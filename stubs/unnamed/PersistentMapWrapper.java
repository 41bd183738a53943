package unnamed;

// Stand-in for androidx.compose.runtime.collection.MultiValueMap (renamed): wraps the scatter map of key infos.
public final class PersistentMapWrapper {
    public final KeyedSlotMap map;

    public PersistentMapWrapper(KeyedSlotMap map) {
        this.map = map;
    }
}
