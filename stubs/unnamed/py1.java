// Stand-in for merged Kotlin statics (obfuscated as py1): X = setOf.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class py1 {
    public static Set X(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
