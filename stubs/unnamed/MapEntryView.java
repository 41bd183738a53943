package unnamed;

import java.util.Map;

// Stand-in for MapBuilder.EntryRef: a live view of one slot of a MutableMapBuilder.
public final class MapEntryView implements Map.Entry, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final MutableMapBuilder map;
    public final int index;

    public MapEntryView(MutableMapBuilder map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public Object getValue() {
        return this.map.values[this.index];
    }

    @Override
    public Object setValue(Object value) {
        this.map.freeze();
        Object old = this.map.values[this.index];
        this.map.values[this.index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && java.util.Objects.equals(((Map.Entry) other).getKey(), getKey())
                && java.util.Objects.equals(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(getKey()) ^ java.util.Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
