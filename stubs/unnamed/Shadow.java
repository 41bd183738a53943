package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shadow: packed color, packed offset and blur radius; NONE is no shadow. */
public final class Shadow {
    public static final Shadow NONE = new Shadow(ColorConvert.BLACK, 0L, 0f);

    public final long color;
    public final long offset;
    public final float radius;

    public Shadow(long color, long offset, float radius) {
        this.color = color;
        this.offset = offset;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Shadow && color == ((Shadow) other).color
                && offset == ((Shadow) other).offset && radius == ((Shadow) other).radius);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(radius);
    }
}
