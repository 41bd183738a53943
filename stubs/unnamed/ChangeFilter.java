package unnamed;

import java.util.Set;

/** Stand-in for the pointer-id filter a Compose gesture passes when consuming changes: the ids it claims. */
public final class ChangeFilter {
    public final Set<Object> keys;

    public ChangeFilter(Set<Object> keys) {
        this.keys = keys;
    }

    public boolean matches(Object key) {
        return keys.contains(key);
    }
}
