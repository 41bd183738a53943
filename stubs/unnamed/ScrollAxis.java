package unnamed;

// Stand-in for a Compose scroll state (renamed); only held and compared here.
public final class ScrollAxis {
}
