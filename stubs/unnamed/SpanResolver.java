package unnamed;

/** Stand-in for the Compose layout callback that reads the packed range at an index of a layout state. */
public interface SpanResolver {
    long resolveLong(LayoutState state, int index);
}
