package unnamed;

// Stand-in for Compose's default scroll behaviour object (ScrollableDefaults).
public final class ScrollDefault {
}
