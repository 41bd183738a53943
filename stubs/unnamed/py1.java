// Stand-in for merged Kotlin statics (obfuscated as py1): X = setOf.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class py1 {
    public static Set X(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
    private py1() {
    }

    public static float r(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
