package unnamed;

/** Stand-in for Compose's LazyListState as TypedHolder reads it. */
public final class iq0 {
    public ReadableCell f;
    public mp0 p;
    public boolean d;
}
