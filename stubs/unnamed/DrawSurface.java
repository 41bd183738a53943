package unnamed;

/** Stand-in for Compose's Canvas(modifier): a node that only draws, which this build does not do. */
public final class DrawSurface {
    private DrawSurface() {
    }

    public static void render(UiModifier modifier, Composer composer, int changed) {
    }
}
