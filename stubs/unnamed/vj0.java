package unnamed;

/** Stand-in for Compose's IntOffset boxed: packed a. */
public final class vj0 {
    public long a;
}
