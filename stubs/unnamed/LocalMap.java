package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose's PersistentCompositionLocalMap: the locals provided where a node is emitted.
 */
public final class LocalMap {
    public final Map<LocalKey, Object> values;

    public LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }
}
