package unnamed;

/** Stand-in for Compose's Constraints boxed. */
public final class bs {
    public final long value;

    public bs(long value) {
        this.value = value;
    }
}
