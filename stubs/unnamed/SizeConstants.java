package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Size constants: Unspecified packs NaN, NaN. */
public final class SizeConstants {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeConstants() {
    }
}
