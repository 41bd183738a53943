package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle's CreationExtras (MutableCreationExtras): values by key. */
public final class ModelExtras {
    public final HashMap<String, Object> values = new HashMap<>();
}
