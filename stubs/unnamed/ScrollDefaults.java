package unnamed;

// Stand-in for Compose's ScrollableDefaults holder.
public final class ScrollDefaults {
    public static final ScrollDefault DEFAULT = new ScrollDefault();

    private ScrollDefaults() {
    }
}
