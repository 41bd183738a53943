/*
 * Holds a start and end value, a reversed flag and a ShapeProvider in final fields, with no
 * behavior or equality of its own.
 */
package unnamed;

public final class SpanInfo {
    public final long startMillis;
    public final long endMillis;
    public final boolean reversed;
    public final ShapeProvider shape;

    public SpanInfo(long startMillis, long endMillis, boolean reversed, ShapeProvider shape) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.reversed = reversed;
        this.shape = shape;
    }
}
