package unnamed;

/**
 * Stand-in for Compose's Alignment.Companion vertical biases: CenterVertically is bias 0.
 */
public final class Biases {
    public static final VerticalBias CENTER = new VerticalBias(0.0F);

    private Biases() {
    }
}
