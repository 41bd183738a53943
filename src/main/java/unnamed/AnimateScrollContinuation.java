/*
 * Continuation kept across a suspended g20.f call; p records the resumed value, sets the top bit
 * of stateBits and calls g20.f again with null or zero arguments and this object.
 */
package unnamed;

public final class AnimateScrollContinuation extends zs {
    public fc0 scope;
    public r72 spec;
    public zn1 scroller;
    public zp1 flingBehavior;
    public sj1 anchors;
    public float offset;
    public Object result;
    public int stateBits;

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Mark the continuation as resumed
        stateBits |= 0x80000000;
        return g20.f(null, 0L, 0, null, this);
    }

    public AnimateScrollContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

}
