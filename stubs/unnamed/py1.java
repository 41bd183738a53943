// Stand-in for merged Kotlin statics (obfuscated as py1): X = setOf, M = CoroutineContext.plus.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class py1 {
    /**
     * Always builds a mutable LinkedHashSet, unlike Kotlin's setOf, which gives an empty set or a
     * singleton for zero or one element.
     */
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

    public static kotlin.coroutines.CoroutineContext M(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    // AnimationState.copy(value): the same state at another value.
    public static db w(db state, float value) {
        return new db(state.l, value, new ib(state.n.values.clone()), state.o, state.p, state.q);
    }
}
