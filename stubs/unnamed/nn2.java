package unnamed;

/**
 * Stand-in for Compose's BlendMode.toString (obfuscated nn2.E): the mode's name.
 */
public final class nn2 {
    private static final String[] NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut",
            "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
            "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
            "Saturation", "Color", "Luminosity"};

    private nn2() {
    }

    public static String E(int blendMode) {
        return blendMode >= 0 && blendMode < NAMES.length ? NAMES[blendMode] : "Unknown";
    }
}
