package unnamed;

import java.util.IdentityHashMap;

/** Stand-in for the ObjectIntMap of a Compose SnapshotStateObserver scope: each value read, with the token of its last read. */
public final class ReadSet {
    public final IdentityHashMap<Object, Integer> tokens = new IdentityHashMap<>();
}
