package unnamed;

// Stand-in for obfuscated Compose Color helpers (tk0): U is Color.toArgb of a packed sRGB color.
public final class tk0 {
    private tk0() {
    }

    public static int U(long color) {
        return (int) (color >>> 32);
    }

    // invalidateDraw of a text node: nothing is drawn here, so the node only records the request.
    public static void D(cd2 node) {
        node.drawInvalidated = true;
    }
}
