package unnamed;

/**
 * Stand-in for Compose's Alignment: a Row's default vertical alignment, Top (bias -1).
 */
public final class Alignments {
    public static final VerticalBias ROW_VERTICAL = new VerticalBias(-1.0F);

    private Alignments() {
    }
}
