/*
 * Stateless value type describing four fixed ripple alphas. Every instance equals every other, and
 * hashCode mixes only the constants 0.16, 0.1 and 0.08 plus 0.1, so it agrees with that equality.
 */
package unnamed;

public final class RippleAlpha {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RippleAlpha);
    }

    @Override
    public final int hashCode() {
        int r = HashCombiner.combine(HashCombiner.combine(Float.hashCode(0.16f) * 31, 31, 0.1f), 31, 0.08f);
        return Float.hashCode(0.1f) + r;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(" +
                "draggedAlpha=0.16, " +
                "focusedAlpha=0.1, " +
                "hoveredAlpha=0.08, " +
                "pressedAlpha=0.1" +
                ")";
    }
}
