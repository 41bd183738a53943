package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableLongIntMap (selectable id to info index). */
public final class SampleBuffer {
    public final HashMap<Long, Integer> map;

    public SampleBuffer(int initialCapacity) {
        this.map = new HashMap<>(initialCapacity);
    }
}
