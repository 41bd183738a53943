package unnamed;

// Stand-in for Compose's Color companion (obfuscated gn).
public final class gn {
    // The companion read R8 left in callers; its value is never used.
    public static final int h = 0;

    private gn() {
    }

    // Color.Unspecified as a packed value.
    public static final long g = 16L;
}
