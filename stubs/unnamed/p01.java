package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt under R8's name: N is plus(Map, Map), M is mapOf(vararg Pair), also over R8's Pair (we1). */
public final class p01 {
    private p01() {
    }

    public static Map N(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }

    public static Map M(kotlin.Pair... pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (kotlin.Pair pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }

    public static Map M(we1... pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (we1 pair : pairs) {
            result.put(pair.l, pair.m);
        }
        return result;
    }
}
