package unnamed;

/**
 * Stand-in for Compose's TextStringSimpleNode (obfuscated cd2): text, style and layout arguments, the
 * substitution (J), its layout cache, and which invalidations were asked for (nothing is measured or drawn).
 */
public final class cd2 {
    public String z;
    public dd2 A;
    public la0 B;
    public int C;
    public boolean D;
    public int E;
    public int F;
    public bd2 J;
    public bf1 layoutCache;
    public boolean semanticsInvalidated;
    public boolean measurementInvalidated;
    public boolean drawInvalidated;

    public cd2(String text, dd2 style, la0 fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.z = text;
        this.A = style;
        this.B = fontFamilyResolver;
        this.C = overflow;
        this.D = softWrap;
        this.E = maxLines;
        this.F = minLines;
    }

    // The layout cache of the substitution while it is shown, else the node's own (made on first use).
    public bf1 J0() {
        bd2 substitution = J;
        if (substitution != null && substitution.c && substitution.d != null) {
            return substitution.d;
        }
        if (layoutCache == null) {
            layoutCache = new bf1(z, A, B, C, D, E, F);
        }
        return layoutCache;
    }
}
