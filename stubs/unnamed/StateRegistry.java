package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.savedstate.SavedStateRegistry: save puts each registered provider's bundle under its key. */
public final class StateRegistry {
    public final Map<String, Function0> providers = new LinkedHashMap<>();

    public void save(Bundle out) {
        for (Map.Entry<String, Function0> entry : providers.entrySet()) {
            out.putBundle(entry.getKey(), (Bundle) entry.getValue().invoke());
        }
    }
}
