package unnamed;

/**
 * Stand-in for Compose's ColorKt.toArgb (obfuscated tk0): the stand-in colors are sRGB, packed as
 * Compose packs them, with the ARGB int in the high 32 bits.
 */
public final class tk0 {
    private tk0() {
    }

    public static int U(long color) {
        return (int) (color >>> 32);
    }
}
