/*
 * Stores four edges, without the value equality of Compose's data-class Rect.
 */
package unnamed;

/** Stand-in for Compose's Rect (obfuscated tn1). */
public final class tn1 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public tn1(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
