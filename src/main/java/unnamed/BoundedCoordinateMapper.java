/*
 * Converts points packed as two floats in one long, with x in the high 32 bits and y in the low 32
 * bits. Points move between the coordinate spaces of two view transforms and are looked up in an
 * AxisScale layout. clampToBounds limits a point to the rectangle the secondary transform reports
 * for the primary one. transformForward and transformInverse convert only when both transforms are
 * attached. toIndex and isInBounds chain clamping, forward conversion and a layout lookup. Until
 * primaryTransform is set, conversions return their input unchanged and clamping uses
 * Rect2.DEFAULT.
 */
package unnamed;

public final class BoundedCoordinateMapper {

    public final AxisScale scale;
    public ViewTransform primaryTransform;
    public ViewTransform secondaryTransform;

    public BoundedCoordinateMapper(AxisScale scale, ViewTransform transform) {
        this.scale = scale;
        this.primaryTransform = null;
        this.secondaryTransform = transform;
    }

    // Clamps the packed (x, y) position into the bounds of the primary transform.
    public final long clampToBounds(long v0) {
        ViewTransform primaryTransform = this.primaryTransform;
        Rect2 clampRect = Rect2.DEFAULT;
        if (primaryTransform != null) {
            Rect2 resolveRect = null;
            // Rect2.DEFAULT is used in three cases: a detached primary, an attached primary with
            // no secondary, or boundsOf returning null.
            if (primaryTransform.isAttached()) {
                ViewTransform secondaryTransform = this.secondaryTransform;
                if (secondaryTransform != null) {
                    resolveRect = secondaryTransform.boundsOf(primaryTransform, true);
                }
            } else {
                resolveRect = clampRect;
            }
            if (resolveRect != null) clampRect = resolveRect;
        }

        // Each axis is clamped on its own. With left 0 and right 100, x = 120 becomes 100 and x =
        // -5 becomes 0. A NaN coordinate fails both comparisons and passes through unchanged.
        float x = Float.intBitsToFloat((int)(v0 >> 32));
        float minX = clampRect.left;
        float sx;
        if (x < minX) {
            sx = minX;
        } else if (x > clampRect.right) {
            sx = clampRect.right;
        } else {
            sx = Float.intBitsToFloat((int)(v0 >> 32));
        }

        float y = Float.intBitsToFloat((int)(v0 & 0xFFFFFFFFL));
        float minY = clampRect.top;
        float sy;
        if (y < minY) {
            sy = minY;
        } else if (y > clampRect.bottom) {
            sy = clampRect.bottom;
        } else {
            sy = Float.intBitsToFloat((int)(v0 & 0xFFFFFFFFL));
        }

        // The y bits are masked to 32 bits so that sign extension of a negative float's bits
        // cannot overwrite the x half.
        return ((long)Float.floatToRawIntBits(sx) << 32) | (Float.floatToRawIntBits(sy) & 0xFFFFFFFFL);
    }

    /**
     * preCheck selects whether the point is clamped first. The index comes from
     * scale.layout.indexAt on the forward-transformed point.
     */
    public final int toIndex(boolean preCheck, long v0) {
        if (preCheck) v0 = clampToBounds(v0);
        long v1 = transformForward(v0);
        return scale.layout.indexAt(v1);
    }

    /**
     * The point is always clamped and then transformed. The low half selects a line through
     * lineAt. The high half must then lie between lineStart and lineEnd of that line, both ends
     * inclusive.
     */
    public final boolean isInBounds(long v0) {
        long v1 = transformForward(clampToBounds(v0));
        float lo = Float.intBitsToFloat((int)(v1 & 0xFFFFFFFFL));
        int idx = scale.layout.lineAt(lo);
        float yLo = Float.intBitsToFloat((int)(v1 >> 32));
        float idxLoBound = scale.lineStart(idx);
        if (yLo >= idxLoBound) {
            float yHi = Float.intBitsToFloat((int)(v1 >> 32));
            float idxHiBound = scale.lineEnd(idx);
            return yHi <= idxHiBound;
        }
        return false;
    }

    public final long transformForward(long v0) {
        ViewTransform primary = this.primaryTransform;
        if (primary != null && primary.isAttached()) {
            ViewTransform secondary = this.secondaryTransform;
            if (secondary != null && secondary.isAttached()) {
                return primary.positionOf(secondary, v0);
            }
        }
        return v0;
    }

    /**
     * Mirrors transformForward with the roles of the two transforms swapped.
     */
    public final long transformInverse(long v0) {
        ViewTransform primary = this.primaryTransform;
        if (primary != null && primary.isAttached()) {
            ViewTransform secondary = this.secondaryTransform;
            if (secondary != null && secondary.isAttached()) {
                return secondary.positionOf(primary, v0);
            }
        }
        return v0;
    }
}
