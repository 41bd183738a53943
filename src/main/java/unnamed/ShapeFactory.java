/*
 * Builds rectangle shapes from a packed size: the width is stored as float bits in the high 32
 * bits and the height in the low 32 bits. Direction 0 extends the rect vertically, direction 1
 * extends it horizontally, and any other value uses the plain size.
 */
package unnamed;

public final class ShapeFactory
        implements ShapeProvider {
    public static final ShapeFactory LEFT = new ShapeFactory((byte) 0);
    public static final ShapeFactory RIGHT = new ShapeFactory((byte) 1);
    public final byte direction;

    public ShapeFactory(byte direction) {
        this.direction = direction;
    }

    @Override
    public final Checks createShape(long size, hn0 layoutDirection, Density density) {
        switch (direction) {
            case 0:
                // With size 100x50 and 30 converted to 30 px, this gives the rect (0, -30, 100,
                // 80), spilling past the top and bottom edges.
                float overflow = density.toPx(30.0F);
                return new RectangleShape(
                        new Rect2(
                                0.0F,
                                -overflow,
                                Float.intBitsToFloat((int) (size >> 32)),
                                Float.intBitsToFloat((int) (size & 4294967295L)) + overflow)
                );
            case 1:
                // With the same numbers, this gives (-30, 0, 130, 50), spilling past the left and
                // right edges.
                overflow = density.toPx(30.0F);
                return new RectangleShape(
                        new Rect2(
                                -overflow,
                                0.0F,
                                Float.intBitsToFloat((int) (size >> 32)) + overflow,
                                Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                return new RectangleShape(ListFactory.rectOf(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.direction) {
            // Only direction 2 prints a name; every other direction uses the default Object text.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
