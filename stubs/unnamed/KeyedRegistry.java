package unnamed;

import java.util.Map;

// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (renamed).
public interface KeyedRegistry {
    LegacyFileSource register(String key, ValueSupplier provider);

    boolean validate(Object value);

    Map toMap();

    Object next(String key);
}
