package unnamed;

/** Stand-in for Compose's immutable State holding a boolean. */
public final class eh0 implements t42 {
    public final boolean value;

    public eh0(boolean value) {
        this.value = value;
    }
}
