package unnamed;

/**
 * Stand-in for the merged constant TextScrollState starts its previous selection with:
 * TextRange.Zero, which packs start 0 and end 0.
 */
public final class SizeConstants {
    public static final long UNSPECIFIED = 0L;

    private SizeConstants() {
    }
}
