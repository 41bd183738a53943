package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/** Stand-in for androidx.core.os.bundleOf: a Bundle of the given key/value pairs; also kotlinx.coroutines CoroutineScope.cancel and one-value CompositionLocalProvider. */
public final class ScopeUtil {
    private ScopeUtil() {
    }

    public static Bundle toBundle(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                // Strings and boxed primitives are Serializable, so this stub stores them with
                // putSerializable, where bundleOf calls putString, putInt and the like.
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    // CompositionLocalProvider(value, content): content composed with the one value provided.
    public static void provideLocal(ValueProvider value, Object content, Composer composer, int changed) {
        LocalProviders.provideAll(new ValueProvider[] {value}, (ComposeBlock) content, composer, changed);
    }
}
