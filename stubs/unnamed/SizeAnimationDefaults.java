package unnamed;

/** Stand-in for Compose's magnifier semantics key (MagnifierPositionInRoot). */
public final class SizeAnimationDefaults {
    public static final PropertyKey KEY = new PropertyKey("MagnifierPositionInRoot");

    private SizeAnimationDefaults() {
    }
}
