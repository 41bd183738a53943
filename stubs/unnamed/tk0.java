package unnamed;

/** Stand-in for Compose's Snapshot statics: current, makeCurrent, restoreCurrent. */
public final class tk0 {
    public static o12 current;

    private tk0() {
    }

    public static o12 y() {
        return current;
    }

    public static o12 G(o12 snapshot) {
        o12 previous = current;
        current = snapshot;
        return previous;
    }

    public static void T(o12 snapshot, o12 previous, kotlin.jvm.functions.Function1 readObserver) {
        current = previous;
    }
}
