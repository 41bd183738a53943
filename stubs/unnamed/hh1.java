package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose's PersistentOrderedSet (obfuscated hh1): first l, last m, links n (element to ts0 prev/next). */
public final class hh1 {
    public final Object l;
    public final Object m;
    public final Links n;

    public hh1(Object l, Object m, Links n) {
        this.l = l;
        this.m = m;
        this.n = n;
    }

    public boolean isEmpty() {
        return n.map.isEmpty();
    }

    /** The persistent map of links: a returns a copy with one entry put. */
    public static final class Links {
        final LinkedHashMap map = new LinkedHashMap();

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public Links a(Object key, Object value) {
            Links copy = new Links();
            copy.map.putAll(map);
            copy.map.put(key, value);
            return copy;
        }
    }
}
