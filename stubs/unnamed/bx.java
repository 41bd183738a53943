package unnamed;

/** Stand-in for EmojiCompat's init callback that sets a boolean state once loading ends. */
public final class bx {
    public final pf1 state;
    public final Object owner;

    public bx(pf1 state, Object owner) {
        this.state = state;
        this.owner = owner;
    }
}
