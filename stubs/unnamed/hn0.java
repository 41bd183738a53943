package unnamed;

/** Stand-in for Compose's LayoutDirection. */
public enum hn0 {
    Ltr,
    Rtl
}
