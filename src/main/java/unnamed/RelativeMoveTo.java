/*
 * A relative move-to path command holding the dx and dy offsets, with value equality and a
 * readable toString.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeMoveTo)) return false;
        RelativeMoveTo moveTo = (RelativeMoveTo) other;
        // Float.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0, in line with the
        // Float.hashCode values used in hashCode.
        if (Float.compare(this.dx, moveTo.dx) != 0) return false;
        return Float.compare(this.dy, moveTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.dx) * 31;
        return hash + Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return yt.k(new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
