package unnamed;

/** Stand-in for Compose's TextLayoutResult.getBidiRunDirection: nothing is laid out here, so left to right. */
public final class TextLayouts {
    private TextLayouts() {
    }

    public static Object directionAt(TextLayout layout, int offset) {
        return "Ltr";
    }
}
