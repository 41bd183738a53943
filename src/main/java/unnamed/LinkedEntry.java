/*
 * Implements a map entry with a fixed key and value plus next and previous links, so entries can
 * be chained into a doubly linked list.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public final EntryKey key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(EntryKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override public Object getKey() {
        return this.key;
    }

    @Override public Object getValue() {
        return this.value;
    }

    @Override public Object setValue(Object a) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    /**
     * Equal only to another LinkedEntry with equal key and value; the links are ignored, and any
     * other Map.Entry is never equal.
     */
    @Override public boolean equals(Object a) {
        if (a != this) {
            if ((a instanceof LinkedEntry)) {
                LinkedEntry other = (LinkedEntry) a;
                if (this.key.equals(other.key) && this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * XOR of the key and value hashes, consistent with equals; a null key or value throws here.
     */
    @Override public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override public String toString() {
        return this.key + "=" + this.value;
    }

}
