package unnamed;

// Stand-in for obfuscated Compose Color helpers (tk0): U is Color.toArgb of a packed sRGB color.
public final class tk0 {
    private tk0() {
    }

    public static int U(long color) {
        return (int) (color >>> 32);
    }
}
