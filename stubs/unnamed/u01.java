package unnamed;

/** Stand-in for R8's merged statics: mutableStateOf, the popup offset clamp, q = flowOf. */
public final class u01 {
    private u01() {
    }

    public static pf1 x(Object value) {
        return new pf1(value);
    }

    /** Places content of size within the window at position, flipped for RTL when ltr is false, clamped inside the window. */
    public static int m(int position, int contentSize, int windowSize, boolean ltr) {
        int start = ltr ? position : position - contentSize;
        return Math.max(0, Math.min(start, windowSize - contentSize));
    }

    public static void v(cd2 node) {
        node.semanticsInvalidated = true;
    }

    public static kotlinx.coroutines.flow.Flow q(Object value) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(value);
    }

    // kotlin.math.roundToInt(Float).
    public static int F(float value) {
        return Math.round(value);
    }
}
