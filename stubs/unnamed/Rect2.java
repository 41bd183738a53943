package unnamed;

// Stand-in for androidx.compose.ui.geometry.Rect (renamed): float bounds.
public final class Rect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 r = (Rect2) other;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0
                && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
    public static final Rect2 DEFAULT = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);

    // Rect.translate(offset): moved by a packed Offset (x high, y low).
    public Rect2 translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }

    // Rect.intersect(other): the overlap, negative-sized when there is none.
    public Rect2 intersect(Rect2 other) {
        return new Rect2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    // Rect.copy$default: mask bits 1, 2, 4, 8 keep left, top, right, bottom.
    public static Rect2 copyWith(Rect2 rect, float left, float top, float bottom, int mask) {
        // Right is always kept and mask bit 4 is never read, whereas Kotlin's copy$default takes
        // right from its argument when bit 4 is clear.
        return new Rect2((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top, rect.right, (mask & 8) != 0 ? rect.bottom : bottom);
    }
}
