package unnamed;

/**
 * Stand-in for the obfuscated Compose animate-scroll scope (dz): a scrolls by a delta (kept in
 * scrolled, there being no list here); c decides whether another pass is needed, which only a laid-out
 * target could ask for, so none is.
 */
public final class dz {
    public float scrolled;

    public void a(bv1 scope, float delta) {
        scrolled += delta;
    }

    public static Object c(dz scroller, ao1 target, xn1 spec, dv1 state, ao1 animation, long delay) {
        return Boolean.FALSE;
    }
}
