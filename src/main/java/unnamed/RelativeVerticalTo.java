/*
 * Path command holding one vertical offset dy, registered with PathCommand under code 3.
 */
package unnamed;

public final class RelativeVerticalTo extends PathCommand {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RelativeVerticalTo) {
                // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which keeps
                // equals consistent with Float.hashCode.
                if (Float.compare(this.dy, ((RelativeVerticalTo) other).dy) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Float.hashCode(this.dy);
    }

    public String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ')';
    }
}
