/*
 * Wraps a Function1 as a CompositionValueHolder: compute passes the Scope straight to it, and
 * equality, hashing and toString all delegate to that function, so two holders around the same
 * function compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements CompositionValueHolder {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object compute(Scope scopeRefs) {
        return compute.invoke(scopeRefs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, gives false.
        if (other instanceof ComputedValueHolder) {
            ComputedValueHolder that = (ComputedValueHolder) other;
            return this.compute.equals(that.compute);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
