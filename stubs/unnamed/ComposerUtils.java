package unnamed;

// Stand-in for Compose runtime helpers (renamed): updateChangedFlags, which a restart lambda applies to the
// $changed bits it passes back to the composable.
public final class ComposerUtils {
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    private ComposerUtils() {
    }

    // A parameter marked different stays different; one marked the same becomes uncertain.
    public static int mask(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
