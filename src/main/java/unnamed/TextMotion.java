/*
 * Pairs a type number with an animated flag. STATIC is (2, false) and ANIMATED is (1, true), and
 * any other pair prints as "Invalid".
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);

    public final int type;
    public final boolean animated;

    public TextMotion(int type, boolean animated) {
        this.type = type;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TextMotion
                && type == ((TextMotion) obj).type
                && animated == ((TextMotion) obj).animated;
    }

    @Override
    public final int hashCode() {
        // Combines the flag and the type with multiplier 31: STATIC gives 2*31 + 1237 = 1299 and
        // ANIMATED gives 31 + 1231 = 1262.
        return Boolean.hashCode(animated) + (Integer.hashCode(type) * 31);
    }

    @Override
    public final String toString() {
        if (equals(STATIC)) {
            return "TextMotion.Static";
        } else if (equals(ANIMATED)) {
            return "TextMotion.Animated";
        } else {
            return "Invalid";
        }
    }
}
