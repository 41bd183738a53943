package unnamed;

/** Stand-in for Compose's TextUnit companion (obfuscated gd2): c is TextUnit.Unspecified packed. */
public final class gd2 {
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private gd2() {
    }
}
