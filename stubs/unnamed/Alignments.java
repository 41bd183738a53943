package unnamed;

/**
 * Stand-in for Compose's Alignment: a Row's default vertical alignment, Top (bias -1).
 */
public final class Alignments {
    public static final VerticalBias ROW_VERTICAL = new VerticalBias(-1.0F);

    private Alignments() {
    }

    /** A Box's default content alignment, TopStart. */
    public static final Object boxAlignment = "Alignment.TopStart";

    public static final Object center = "Alignment.Center";

    // Alignment.CenterVertically (bias 0).
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);
}
