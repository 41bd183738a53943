package unnamed;

// Stand-in for merged Kotlin/Compose statics: MathKt.roundToInt and a default size in Dp.
public final class Units {
    public static final float defaultSize = 20.0f;

    private Units() {
    }

    public static int fromFloat(Float value) {
        return Math.round(value);
    }
}
