/*
 * Wraps a single Rect2 as a shape; two shapes are equal exactly when their rects are equal.
 */
package unnamed;

public final class RectangleShape
        extends Checks {

    public final Rect2 rect;

    public RectangleShape(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public final Rect2 getRect() {
        return this.rect;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RectangleShape) && this.rect.equals(((RectangleShape) obj).rect);
    }

    @Override
    public final int hashCode() {
        return rect.hashCode();
    }
}
