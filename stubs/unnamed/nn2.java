package unnamed;

// Stand-in for merged obfuscated Compose helpers (nn2): E is BlendMode.toString; m ends a focus-driven input session (nothing to end here).
public final class nn2 {
    private static final String[] BLEND_MODES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn",
            "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken",
            "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply",
            "Hue", "Saturation", "Color", "Luminosity"};

    private nn2() {
    }

    public static String E(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODES.length ? BLEND_MODES[blendMode] : "Unknown";
    }
    public static final fa0 c = (a, b) -> Integer.compare(System.identityHashCode(a), System.identityHashCode(b));

    public static void m(fr0 focus) {
    }
}
