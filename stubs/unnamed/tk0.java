package unnamed;

// Stand-in for obfuscated Compose Color helpers (tk0): U is Color.toArgb of a packed sRGB color.
public final class tk0 {
    private tk0() {
    }

    public static int U(long color) {
        return (int) (color >>> 32);
    }
    public static o12 current;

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

    // invalidateDraw of a text node: nothing is drawn here, so the node only records the request.
    public static void D(cd2 node) {
        node.drawInvalidated = true;
    }
}
