package unnamed;

/** Stand-in for Compose's LayoutNode alignment lines (obfuscated yn0): d used during the parent's layout, e the previous d. */
public final class yn0 {
    public boolean d;
    public boolean e;
}
