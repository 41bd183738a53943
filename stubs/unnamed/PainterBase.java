package unnamed;

/**
 * Stand-in for Compose's Painter: what it paints (a drawable resource id or a vector). Nothing is
 * decoded, so its intrinsic size is Size.Unspecified and icons take the default icon size.
 */
public final class PainterBase {
    public final Object source;

    public PainterBase(Object source) {
        this.source = source;
    }

    public long getIntrinsicSize() {
        return 9205357640488583168L;
    }
}
