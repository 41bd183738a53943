package unnamed;

/** Stand-in for the Compose node that owns a LayoutHolder (ValueSource reads its state). */
public final class LayoutOwner {
    public final LayoutHolder layout;

    public LayoutOwner(LayoutHolder layout) {
        this.layout = layout;
    }
}
