package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: the values provided around content, innermost last. */
public final class ProvidableLocal {
    final ArrayList<Object> provided = new ArrayList<>();

    public ValueProvider provides(Object value) {
        return new ProvidedValue(this, value);
    }

    // The innermost provided value, or null where none is provided.
    public Object current() {
        return provided.isEmpty() ? null : provided.get(provided.size() - 1);
    }

    /** Stand-in for androidx.compose.runtime.ProvidedValue: a local and the value it is given. */
    public static final class ProvidedValue implements ValueProvider {
        public final ProvidableLocal local;
        public final Object value;

        ProvidedValue(ProvidableLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
