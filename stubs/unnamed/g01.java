package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for kotlin.collections.builders.MapBuilder under its R8 name: an insertion-ordered map
 * with its size as a field, frozen read-only by build; EMPTY is the shared empty one.
 */
public final class g01 extends LinkedHashMap {
    public static final g01 EMPTY = new g01(0);

    public int size;
    public boolean isReadOnly;

    public g01(int capacity) {
        super(Math.max(capacity, 1));
    }

    @Override
    public Object put(Object key, Object value) {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
        Object previous = super.put(key, value);
        size = super.size();
        return previous;
    }

    public void freeze() {
        size = super.size();
    }
}
