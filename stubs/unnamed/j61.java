package unnamed;

import java.util.Map;

// Stand-in for kotlinx.collections.immutable MutableMapEntry: setValue writes through its source.
public final class j61 implements Map.Entry {
    /**
     * Entries compare by identity here, while the library's MapEntry compares key and value.
     */
    public final PairSource source;
    public final Object key;
    public Object value;

    public j61(PairSource source, Object key, Object value) {
        this.source = source;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        source.setValue(key, newValue);
        return old;
    }
}
