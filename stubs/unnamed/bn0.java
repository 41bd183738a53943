package unnamed;

/** Stand-in for Compose's prefetch host: its scheduler d. */
public final class bn0 {
    public Object d;
}
