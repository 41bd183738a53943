package unnamed;

/** Stand-in for Compose's text field state (obfuscated fr0): a, its layout state (b text style, g density, h font resolver). */
public final class fr0 {
    public final Layout a = new Layout();

    /** Its text delegate: the style, density and font resolver the default line height comes from. */
    public static final class Layout {
        public Object b;
        public Object g;
        public Object h;
    }
}
