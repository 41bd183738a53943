package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class; tag 4 formats one key of the startup device line as key=value, with the
 * value from the map describeDevice built ("unknown" where it holds none).
 */
public final class EntryFormatter implements Function1 {
    public final Map values;
    public final byte tag;

    public EntryFormatter(Map values, byte tag) {
        this.values = values;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object key) {
        Object value = values.get(key);
        return key + "=" + (value != null ? value : "unknown");
    }
}
