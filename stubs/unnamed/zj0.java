package unnamed;

/** Stand-in for Compose's IntRect: left a, top b. */
public final class zj0 {
    public int a;
    public int b;
}
