package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's SnapshotStateList of interactions (obfuscated h22): add and remove. */
public final class h22 {
    private final List<Object> items = new ArrayList<>();

    public boolean add(Object item) {
        return items.add(item);
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }
}
