package unnamed;

/** Stand-in for Compose's RoundedCornerShape(size.dp) with its defaults mask. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static CornerShape roundedCornerShape(float size, int defaults) {
        return new CornerShape();
    }
}
