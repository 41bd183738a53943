package unnamed;

/** Stand-in for Compose's Shape.createOutline(size, layoutDirection, density). */
public interface OutlineSource {
    Object create(long size, Object layoutDirection, Object density);
}
